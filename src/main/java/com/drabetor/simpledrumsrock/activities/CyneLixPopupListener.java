/*
 * Handles a click by inflating the drum_pad_popup_options layout into a new PopupWindow, wiring
 * each of its 25 color buttons to a sound-choice listener that holds that color's number, wiring
 * c_c to a PopupDismissListener, and showing the window under anchor. The action fixed in the
 * constructor selects the listener class, the dismiss index and the drop-down offset. The layout,
 * the two animations and the color numbers are the same in every branch. Nothing is kept between
 * clicks: each click builds its own view and window, and each choice listener receives this
 * listener, that window and its number.
 */
package com.drabetor.simpledrumsrock.activities;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.PopupWindow;

import com.drabetor.simpledrumsrock.R;

/**
 * Opens the drum_pad_popup_options sound picker below anchor. action decides which listener type
 * gets the chosen sound number: 0 Pad8SoundChoiceListener, 1 Pad10SoundChoiceListener, 2 Pad11SoundChoiceListener,
 * 3 Pad5SoundChoiceListener, 4 Pad6SoundChoiceListener, anything else
 * Pad7SoundChoiceListener.
 */
public final class CyneLixPopupListener implements View.OnClickListener {

    /**
     * Supplies the layout inflater through getSystemService and the application context used to
     * load both animations.
     */
    public final CyneLixActivity activity;
    /**
     * Button on which both popup animations are started; it can be a different button from anchor.
     */
    public final Button animTarget;
    /**
     * View the popup is shown under; the showAsDropDown offsets are measured from its bottom-left
     * corner.
     */
    public final Button anchor;
    /**
     * Read only by the switch in onClick and final, so one listener always opens the same kind of
     * picker; a caller that wants another picker needs another listener.
     */
    public final int action;

    /**
     * Stores the references as given with no checks; a null activity or animTarget only surfaces
     * in onClick, as a NullPointerException.
     */
    public CyneLixPopupListener(CyneLixActivity cyneLixActivity, Button animTarget, Button anchor, int action) {
        this.action = action;
        this.activity = cyneLixActivity;
        this.animTarget = animTarget;
        this.anchor = anchor;
    }

    /**
     * The clicked view is ignored; what happens depends only on action and the stored fields.
     */
    @Override
    public final void onClick(View view) {
        // Example: action 3 skips cases 0 to 2, puts a Pad5SoundChoiceListener on every color,
        // gives c_c dismiss index 11, shows the window at -15, 0 and returns. Every case ends in
        // return, and default is last, so no branch runs into the next one's setup.
        switch(this.action) {
            // The dismiss indices passed across the branches (0, 2, 3, 11, 12, 13) make no
            // difference, because PopupDismissListener calls dismiss() for every index. Numbers
            // are fixed when the listeners are built, not when a color is tapped: the
            // Pad8SoundChoiceListener made for color_green holds 3, so tapping green hands 3 to
            // it.
            case 0:
                PopupWindow popupWindow_0;
                // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE, so this
                // yields the activity's LayoutInflater. Inflating with a null root leaves the view
                // unattached and does not apply the layout root's own layout_width and
                // layout_height, so the window size comes from the PopupWindow constructor
                // arguments.
                View popup_0 = ((LayoutInflater)this.activity.getSystemService("layout_inflater")).inflate(R.layout.drum_pad_popup_options, null);
                // Both animations are loaded with the application context and started on
                // animTarget before the window is created or shown.
                this.animTarget.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(),
                        R.anim.popup_c_bottom_in));
                this.animTarget.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(),
                        R.anim.popup_c_top_in));
                // WRAP_CONTENT in both directions, so the popup takes the inflated
                // layout's size. All five branches below use the same color-to-number mapping,
                // each of 0 to 24 used once: blue 0, deepdarkblue 1, blueskyblue 2, green 3,
                // limegreen 4, darkskyyellow 5, skyyellow 6, deepyellow 7, creamyyellow 8,
                // cloudwhite 9, black 10, whitegrey 11, grey 12, darkgrey 13, darkerlowgrey 14,
                // lowgreyblack 15, darkblack 16, magenta 17, pink 18, purple 19, violet 20, brown
                // 21, yellow 22, orange 23, red 24. Change one branch and the same button would
                // mean a different number in another picker.
                popupWindow_0 = new PopupWindow(popup_0, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ((Button)popup_0.findViewById(R.id.color_black)).setOnClickListener(new Pad8SoundChoiceListener(this, popupWindow_0, 10));
                ((Button)popup_0.findViewById(R.id.color_magenta)).setOnClickListener(new Pad8SoundChoiceListener(this, popupWindow_0, 17));
                ((Button)popup_0.findViewById(R.id.color_pink)).setOnClickListener(new Pad8SoundChoiceListener(this, popupWindow_0, 18));
                ((Button)popup_0.findViewById(R.id.color_purple)).setOnClickListener(new Pad8SoundChoiceListener(this, popupWindow_0, 19));
                ((Button)popup_0.findViewById(R.id.color_violet)).setOnClickListener(new Pad8SoundChoiceListener(this, popupWindow_0, 20));
                ((Button)popup_0.findViewById(R.id.color_brown)).setOnClickListener(new Pad8SoundChoiceListener(this, popupWindow_0, 21));
                ((Button)popup_0.findViewById(R.id.color_yellow)).setOnClickListener(new Pad8SoundChoiceListener(this, popupWindow_0, 22));
                ((Button)popup_0.findViewById(R.id.color_orange)).setOnClickListener(new Pad8SoundChoiceListener(this, popupWindow_0, 23));
                ((Button)popup_0.findViewById(R.id.color_red)).setOnClickListener(new Pad8SoundChoiceListener(this, popupWindow_0, 24));
                ((Button)popup_0.findViewById(R.id.color_blue)).setOnClickListener(new Pad8SoundChoiceListener(this, popupWindow_0, 0));
                ((Button)popup_0.findViewById(R.id.color_deepdarkblue)).setOnClickListener(new Pad8SoundChoiceListener(this, popupWindow_0, 1));
                ((Button)popup_0.findViewById(R.id.color_blueskyblue)).setOnClickListener(new Pad8SoundChoiceListener(this, popupWindow_0, 2));
                ((Button)popup_0.findViewById(R.id.color_green)).setOnClickListener(new Pad8SoundChoiceListener(this, popupWindow_0, 3));
                ((Button)popup_0.findViewById(R.id.color_limegreen)).setOnClickListener(new Pad8SoundChoiceListener(this, popupWindow_0, 4));
                ((Button)popup_0.findViewById(R.id.color_darkskyyellow)).setOnClickListener(new Pad8SoundChoiceListener(this, popupWindow_0, 5));
                ((Button)popup_0.findViewById(R.id.color_skyyellow)).setOnClickListener(new Pad8SoundChoiceListener(this, popupWindow_0, 6));
                ((Button)popup_0.findViewById(R.id.color_deepyellow)).setOnClickListener(new Pad8SoundChoiceListener(this, popupWindow_0, 7));
                ((Button)popup_0.findViewById(R.id.color_creamyyellow)).setOnClickListener(new Pad8SoundChoiceListener(this, popupWindow_0, 8));
                ((Button)popup_0.findViewById(R.id.color_cloudwhite)).setOnClickListener(new Pad8SoundChoiceListener(this, popupWindow_0, 9));
                ((Button)popup_0.findViewById(R.id.color_whitegrey)).setOnClickListener(new Pad8SoundChoiceListener(this, popupWindow_0, 11));
                ((Button)popup_0.findViewById(R.id.color_grey)).setOnClickListener(new Pad8SoundChoiceListener(this, popupWindow_0, 12));
                ((Button)popup_0.findViewById(R.id.color_darkgrey)).setOnClickListener(new Pad8SoundChoiceListener(this, popupWindow_0, 13));
                ((Button)popup_0.findViewById(R.id.color_darkerlowgrey)).setOnClickListener(new Pad8SoundChoiceListener(this, popupWindow_0, 14));
                ((Button)popup_0.findViewById(R.id.color_lowgreyblack)).setOnClickListener(new Pad8SoundChoiceListener(this, popupWindow_0, 15));
                ((Button)popup_0.findViewById(R.id.color_darkblack)).setOnClickListener(new Pad8SoundChoiceListener(this, popupWindow_0, 16));
                ((Button)popup_0.findViewById(R.id.c_c)).setOnClickListener(new PopupDismissListener(popupWindow_0, 0));
                // With outside-touchable set, the window is told about touches outside its bounds;
                // c_c is the button wired here to close it.
                popupWindow_0.setOutsideTouchable(true);
                // Offsets are in pixels, not dp: -15, 0 moves the popup 15 px left of anchor's
                // left edge and keeps its top at anchor's bottom edge. On a screen with density 3
                // those 15 px are only 5 dp, so the shift looks smaller on denser screens.
                popupWindow_0.showAsDropDown(this.anchor, -15, 0);
                // Without this return, control would fall into case 1 and build and show a second,
                // Pad10 picker as well.
                return;
            case 1:
                // Each case uses its own variable names because a switch body without braces is
                // one scope; declaring popup_0 or popupWindow_0 again here would not compile.
                PopupWindow popupWindow_1;
                // A fresh inflate on each click, so listeners set on an earlier popup never carry
                // over to this one.
                View popup_1 = ((LayoutInflater)this.activity.getSystemService("layout_inflater")).inflate(R.layout.drum_pad_popup_options, null);
                this.animTarget.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(),
                        R.anim.popup_c_bottom_in));
                this.animTarget.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(),
                        R.anim.popup_c_top_in));
                // Same layout and mapping as action 0, but picks go to Pad10SoundChoiceListener, and c_c
                // uses dismiss index 2.
                popupWindow_1 = new PopupWindow(popup_1, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ((Button)popup_1.findViewById(R.id.color_black)).setOnClickListener(new Pad10SoundChoiceListener(this, popupWindow_1, 10));
                ((Button)popup_1.findViewById(R.id.color_magenta)).setOnClickListener(new Pad10SoundChoiceListener(this, popupWindow_1, 17));
                ((Button)popup_1.findViewById(R.id.color_pink)).setOnClickListener(new Pad10SoundChoiceListener(this, popupWindow_1, 18));
                ((Button)popup_1.findViewById(R.id.color_purple)).setOnClickListener(new Pad10SoundChoiceListener(this, popupWindow_1, 19));
                ((Button)popup_1.findViewById(R.id.color_violet)).setOnClickListener(new Pad10SoundChoiceListener(this, popupWindow_1, 20));
                ((Button)popup_1.findViewById(R.id.color_brown)).setOnClickListener(new Pad10SoundChoiceListener(this, popupWindow_1, 21));
                ((Button)popup_1.findViewById(R.id.color_yellow)).setOnClickListener(new Pad10SoundChoiceListener(this, popupWindow_1, 22));
                ((Button)popup_1.findViewById(R.id.color_orange)).setOnClickListener(new Pad10SoundChoiceListener(this, popupWindow_1, 23));
                ((Button)popup_1.findViewById(R.id.color_red)).setOnClickListener(new Pad10SoundChoiceListener(this, popupWindow_1, 24));
                ((Button)popup_1.findViewById(R.id.color_blue)).setOnClickListener(new Pad10SoundChoiceListener(this, popupWindow_1, 0));
                ((Button)popup_1.findViewById(R.id.color_deepdarkblue)).setOnClickListener(new Pad10SoundChoiceListener(this, popupWindow_1, 1));
                ((Button)popup_1.findViewById(R.id.color_blueskyblue)).setOnClickListener(new Pad10SoundChoiceListener(this, popupWindow_1, 2));
                ((Button)popup_1.findViewById(R.id.color_green)).setOnClickListener(new Pad10SoundChoiceListener(this, popupWindow_1, 3));
                ((Button)popup_1.findViewById(R.id.color_limegreen)).setOnClickListener(new Pad10SoundChoiceListener(this, popupWindow_1, 4));
                ((Button)popup_1.findViewById(R.id.color_darkskyyellow)).setOnClickListener(new Pad10SoundChoiceListener(this, popupWindow_1, 5));
                ((Button)popup_1.findViewById(R.id.color_skyyellow)).setOnClickListener(new Pad10SoundChoiceListener(this, popupWindow_1, 6));
                ((Button)popup_1.findViewById(R.id.color_deepyellow)).setOnClickListener(new Pad10SoundChoiceListener(this, popupWindow_1, 7));
                ((Button)popup_1.findViewById(R.id.color_creamyyellow)).setOnClickListener(new Pad10SoundChoiceListener(this, popupWindow_1, 8));
                ((Button)popup_1.findViewById(R.id.color_cloudwhite)).setOnClickListener(new Pad10SoundChoiceListener(this, popupWindow_1, 9));
                ((Button)popup_1.findViewById(R.id.color_whitegrey)).setOnClickListener(new Pad10SoundChoiceListener(this, popupWindow_1, 11));
                ((Button)popup_1.findViewById(R.id.color_grey)).setOnClickListener(new Pad10SoundChoiceListener(this, popupWindow_1, 12));
                ((Button)popup_1.findViewById(R.id.color_darkgrey)).setOnClickListener(new Pad10SoundChoiceListener(this, popupWindow_1, 13));
                ((Button)popup_1.findViewById(R.id.color_darkerlowgrey)).setOnClickListener(new Pad10SoundChoiceListener(this, popupWindow_1, 14));
                ((Button)popup_1.findViewById(R.id.color_lowgreyblack)).setOnClickListener(new Pad10SoundChoiceListener(this, popupWindow_1, 15));
                ((Button)popup_1.findViewById(R.id.color_darkblack)).setOnClickListener(new Pad10SoundChoiceListener(this, popupWindow_1, 16));
                ((Button)popup_1.findViewById(R.id.c_c)).setOnClickListener(new PopupDismissListener(popupWindow_1, 2));
                popupWindow_1.setOutsideTouchable(true);
                // Offset 10, -60: the popup starts 10 px right of anchor's left edge and 60 px
                // above its bottom edge, so it covers the lower 60 px of anchor, or all of it if
                // anchor is shorter than 60 px.
                popupWindow_1.showAsDropDown(this.anchor, 10, -60);
                // Keeps action 1 from also running the case 2 setup.
                return;
            case 2:
                // Unlike cases 0 and 1, popupWindow_2 is declared and assigned in a single
                // statement further down; the effect is the same.
                View popup_2 = ((LayoutInflater)this.activity.getSystemService("layout_inflater")).inflate(R.layout.drum_pad_popup_options, null);
                this.animTarget.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(),
                        R.anim.popup_c_bottom_in));
                this.animTarget.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(),
                        R.anim.popup_c_top_in));
                // Same as action 1, including the 10, -60 offset, but picks go to
                // Pad11SoundChoiceListener, and c_c uses dismiss index 3.
                PopupWindow popupWindow_2 = new PopupWindow(popup_2, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ((Button)popup_2.findViewById(R.id.color_black)).setOnClickListener(new Pad11SoundChoiceListener(this, popupWindow_2, 10));
                ((Button)popup_2.findViewById(R.id.color_magenta)).setOnClickListener(new Pad11SoundChoiceListener(this, popupWindow_2, 17));
                ((Button)popup_2.findViewById(R.id.color_pink)).setOnClickListener(new Pad11SoundChoiceListener(this, popupWindow_2, 18));
                ((Button)popup_2.findViewById(R.id.color_purple)).setOnClickListener(new Pad11SoundChoiceListener(this, popupWindow_2, 19));
                ((Button)popup_2.findViewById(R.id.color_violet)).setOnClickListener(new Pad11SoundChoiceListener(this, popupWindow_2, 20));
                ((Button)popup_2.findViewById(R.id.color_brown)).setOnClickListener(new Pad11SoundChoiceListener(this, popupWindow_2, 21));
                ((Button)popup_2.findViewById(R.id.color_yellow)).setOnClickListener(new Pad11SoundChoiceListener(this, popupWindow_2, 22));
                ((Button)popup_2.findViewById(R.id.color_orange)).setOnClickListener(new Pad11SoundChoiceListener(this, popupWindow_2, 23));
                ((Button)popup_2.findViewById(R.id.color_red)).setOnClickListener(new Pad11SoundChoiceListener(this, popupWindow_2, 24));
                ((Button)popup_2.findViewById(R.id.color_blue)).setOnClickListener(new Pad11SoundChoiceListener(this, popupWindow_2, 0));
                ((Button)popup_2.findViewById(R.id.color_deepdarkblue)).setOnClickListener(new Pad11SoundChoiceListener(this, popupWindow_2, 1));
                ((Button)popup_2.findViewById(R.id.color_blueskyblue)).setOnClickListener(new Pad11SoundChoiceListener(this, popupWindow_2, 2));
                ((Button)popup_2.findViewById(R.id.color_green)).setOnClickListener(new Pad11SoundChoiceListener(this, popupWindow_2, 3));
                ((Button)popup_2.findViewById(R.id.color_limegreen)).setOnClickListener(new Pad11SoundChoiceListener(this, popupWindow_2, 4));
                ((Button)popup_2.findViewById(R.id.color_darkskyyellow)).setOnClickListener(new Pad11SoundChoiceListener(this, popupWindow_2, 5));
                ((Button)popup_2.findViewById(R.id.color_skyyellow)).setOnClickListener(new Pad11SoundChoiceListener(this, popupWindow_2, 6));
                ((Button)popup_2.findViewById(R.id.color_deepyellow)).setOnClickListener(new Pad11SoundChoiceListener(this, popupWindow_2, 7));
                ((Button)popup_2.findViewById(R.id.color_creamyyellow)).setOnClickListener(new Pad11SoundChoiceListener(this, popupWindow_2, 8));
                ((Button)popup_2.findViewById(R.id.color_cloudwhite)).setOnClickListener(new Pad11SoundChoiceListener(this, popupWindow_2, 9));
                ((Button)popup_2.findViewById(R.id.color_whitegrey)).setOnClickListener(new Pad11SoundChoiceListener(this, popupWindow_2, 11));
                ((Button)popup_2.findViewById(R.id.color_grey)).setOnClickListener(new Pad11SoundChoiceListener(this, popupWindow_2, 12));
                ((Button)popup_2.findViewById(R.id.color_darkgrey)).setOnClickListener(new Pad11SoundChoiceListener(this, popupWindow_2, 13));
                ((Button)popup_2.findViewById(R.id.color_darkerlowgrey)).setOnClickListener(new Pad11SoundChoiceListener(this, popupWindow_2, 14));
                ((Button)popup_2.findViewById(R.id.color_lowgreyblack)).setOnClickListener(new Pad11SoundChoiceListener(this, popupWindow_2, 15));
                ((Button)popup_2.findViewById(R.id.color_darkblack)).setOnClickListener(new Pad11SoundChoiceListener(this, popupWindow_2, 16));
                ((Button)popup_2.findViewById(R.id.c_c)).setOnClickListener(new PopupDismissListener(popupWindow_2, 3));
                popupWindow_2.setOutsideTouchable(true);
                popupWindow_2.showAsDropDown(this.anchor, 10, -60);
                // Without this return, action 2 would also run the case 3 setup and open a Pad5
                // picker on top of this one.
                return;
            case 3:
                // All the buttons below are looked up in popup_3, the freshly inflated view, not
                // in the activity's own layout, so ids that exist only in the activity layout are
                // not found here.
                View popup_3 = ((LayoutInflater)this.activity.getSystemService("layout_inflater")).inflate(R.layout.drum_pad_popup_options, null);
                // The animations start before any button is looked up, so they have already begun
                // if a lookup further down throws.
                this.animTarget.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(),
                        R.anim.popup_c_bottom_in));
                this.animTarget.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(),
                        R.anim.popup_c_top_in));
                // Picks go to Pad5SoundChoiceListener, and c_c uses dismiss index 11. The
                // offset is -15, 0 as in action 0.
                PopupWindow popupWindow_3 = new PopupWindow(popup_3, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ((Button)popup_3.findViewById(R.id.color_black)).setOnClickListener(new Pad5SoundChoiceListener(this, popupWindow_3, 10));
                ((Button)popup_3.findViewById(R.id.color_magenta)).setOnClickListener(new Pad5SoundChoiceListener(this, popupWindow_3, 17));
                ((Button)popup_3.findViewById(R.id.color_pink)).setOnClickListener(new Pad5SoundChoiceListener(this, popupWindow_3, 18));
                ((Button)popup_3.findViewById(R.id.color_purple)).setOnClickListener(new Pad5SoundChoiceListener(this, popupWindow_3, 19));
                ((Button)popup_3.findViewById(R.id.color_violet)).setOnClickListener(new Pad5SoundChoiceListener(this, popupWindow_3, 20));
                ((Button)popup_3.findViewById(R.id.color_brown)).setOnClickListener(new Pad5SoundChoiceListener(this, popupWindow_3, 21));
                ((Button)popup_3.findViewById(R.id.color_yellow)).setOnClickListener(new Pad5SoundChoiceListener(this, popupWindow_3, 22));
                ((Button)popup_3.findViewById(R.id.color_orange)).setOnClickListener(new Pad5SoundChoiceListener(this, popupWindow_3, 23));
                ((Button)popup_3.findViewById(R.id.color_red)).setOnClickListener(new Pad5SoundChoiceListener(this, popupWindow_3, 24));
                ((Button)popup_3.findViewById(R.id.color_blue)).setOnClickListener(new Pad5SoundChoiceListener(this, popupWindow_3, 0));
                ((Button)popup_3.findViewById(R.id.color_deepdarkblue)).setOnClickListener(new Pad5SoundChoiceListener(this, popupWindow_3, 1));
                ((Button)popup_3.findViewById(R.id.color_blueskyblue)).setOnClickListener(new Pad5SoundChoiceListener(this, popupWindow_3, 2));
                ((Button)popup_3.findViewById(R.id.color_green)).setOnClickListener(new Pad5SoundChoiceListener(this, popupWindow_3, 3));
                ((Button)popup_3.findViewById(R.id.color_limegreen)).setOnClickListener(new Pad5SoundChoiceListener(this, popupWindow_3, 4));
                ((Button)popup_3.findViewById(R.id.color_darkskyyellow)).setOnClickListener(new Pad5SoundChoiceListener(this, popupWindow_3, 5));
                ((Button)popup_3.findViewById(R.id.color_skyyellow)).setOnClickListener(new Pad5SoundChoiceListener(this, popupWindow_3, 6));
                ((Button)popup_3.findViewById(R.id.color_deepyellow)).setOnClickListener(new Pad5SoundChoiceListener(this, popupWindow_3, 7));
                ((Button)popup_3.findViewById(R.id.color_creamyyellow)).setOnClickListener(new Pad5SoundChoiceListener(this, popupWindow_3, 8));
                ((Button)popup_3.findViewById(R.id.color_cloudwhite)).setOnClickListener(new Pad5SoundChoiceListener(this, popupWindow_3, 9));
                ((Button)popup_3.findViewById(R.id.color_whitegrey)).setOnClickListener(new Pad5SoundChoiceListener(this, popupWindow_3, 11));
                ((Button)popup_3.findViewById(R.id.color_grey)).setOnClickListener(new Pad5SoundChoiceListener(this, popupWindow_3, 12));
                ((Button)popup_3.findViewById(R.id.color_darkgrey)).setOnClickListener(new Pad5SoundChoiceListener(this, popupWindow_3, 13));
                ((Button)popup_3.findViewById(R.id.color_darkerlowgrey)).setOnClickListener(new Pad5SoundChoiceListener(this, popupWindow_3, 14));
                ((Button)popup_3.findViewById(R.id.color_lowgreyblack)).setOnClickListener(new Pad5SoundChoiceListener(this, popupWindow_3, 15));
                ((Button)popup_3.findViewById(R.id.color_darkblack)).setOnClickListener(new Pad5SoundChoiceListener(this, popupWindow_3, 16));
                ((Button)popup_3.findViewById(R.id.c_c)).setOnClickListener(new PopupDismissListener(popupWindow_3, 11));
                popupWindow_3.setOutsideTouchable(true);
                popupWindow_3.showAsDropDown(this.anchor, -15, 0);
                return;
            case 4:
                // If drum_pad_popup_options lacks any of the ids used below, findViewById returns
                // null and the setOnClickListener call throws NullPointerException before the
                // window is shown; a view with the id that is not a Button throws
                // ClassCastException instead.
                View popup_4 = ((LayoutInflater)this.activity.getSystemService("layout_inflater")).inflate(R.layout.drum_pad_popup_options, null);
                this.animTarget.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(),
                        R.anim.popup_c_bottom_in));
                this.animTarget.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(),
                        R.anim.popup_c_top_in));
                // Picks go to Pad6SoundChoiceListener, and c_c uses dismiss index 12. The offset
                // is -15, 0.
                PopupWindow popupWindow_4 = new PopupWindow(popup_4, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ((Button)popup_4.findViewById(R.id.color_black)).setOnClickListener(new Pad6SoundChoiceListener(this, popupWindow_4, 10));
                ((Button)popup_4.findViewById(R.id.color_magenta)).setOnClickListener(new Pad6SoundChoiceListener(this, popupWindow_4, 17));
                ((Button)popup_4.findViewById(R.id.color_pink)).setOnClickListener(new Pad6SoundChoiceListener(this, popupWindow_4, 18));
                ((Button)popup_4.findViewById(R.id.color_purple)).setOnClickListener(new Pad6SoundChoiceListener(this, popupWindow_4, 19));
                ((Button)popup_4.findViewById(R.id.color_violet)).setOnClickListener(new Pad6SoundChoiceListener(this, popupWindow_4, 20));
                ((Button)popup_4.findViewById(R.id.color_brown)).setOnClickListener(new Pad6SoundChoiceListener(this, popupWindow_4, 21));
                ((Button)popup_4.findViewById(R.id.color_yellow)).setOnClickListener(new Pad6SoundChoiceListener(this, popupWindow_4, 22));
                ((Button)popup_4.findViewById(R.id.color_orange)).setOnClickListener(new Pad6SoundChoiceListener(this, popupWindow_4, 23));
                ((Button)popup_4.findViewById(R.id.color_red)).setOnClickListener(new Pad6SoundChoiceListener(this, popupWindow_4, 24));
                ((Button)popup_4.findViewById(R.id.color_blue)).setOnClickListener(new Pad6SoundChoiceListener(this, popupWindow_4, 0));
                ((Button)popup_4.findViewById(R.id.color_deepdarkblue)).setOnClickListener(new Pad6SoundChoiceListener(this, popupWindow_4, 1));
                ((Button)popup_4.findViewById(R.id.color_blueskyblue)).setOnClickListener(new Pad6SoundChoiceListener(this, popupWindow_4, 2));
                ((Button)popup_4.findViewById(R.id.color_green)).setOnClickListener(new Pad6SoundChoiceListener(this, popupWindow_4, 3));
                ((Button)popup_4.findViewById(R.id.color_limegreen)).setOnClickListener(new Pad6SoundChoiceListener(this, popupWindow_4, 4));
                ((Button)popup_4.findViewById(R.id.color_darkskyyellow)).setOnClickListener(new Pad6SoundChoiceListener(this, popupWindow_4, 5));
                ((Button)popup_4.findViewById(R.id.color_skyyellow)).setOnClickListener(new Pad6SoundChoiceListener(this, popupWindow_4, 6));
                ((Button)popup_4.findViewById(R.id.color_deepyellow)).setOnClickListener(new Pad6SoundChoiceListener(this, popupWindow_4, 7));
                ((Button)popup_4.findViewById(R.id.color_creamyyellow)).setOnClickListener(new Pad6SoundChoiceListener(this, popupWindow_4, 8));
                ((Button)popup_4.findViewById(R.id.color_cloudwhite)).setOnClickListener(new Pad6SoundChoiceListener(this, popupWindow_4, 9));
                ((Button)popup_4.findViewById(R.id.color_whitegrey)).setOnClickListener(new Pad6SoundChoiceListener(this, popupWindow_4, 11));
                ((Button)popup_4.findViewById(R.id.color_grey)).setOnClickListener(new Pad6SoundChoiceListener(this, popupWindow_4, 12));
                ((Button)popup_4.findViewById(R.id.color_darkgrey)).setOnClickListener(new Pad6SoundChoiceListener(this, popupWindow_4, 13));
                ((Button)popup_4.findViewById(R.id.color_darkerlowgrey)).setOnClickListener(new Pad6SoundChoiceListener(this, popupWindow_4, 14));
                ((Button)popup_4.findViewById(R.id.color_lowgreyblack)).setOnClickListener(new Pad6SoundChoiceListener(this, popupWindow_4, 15));
                ((Button)popup_4.findViewById(R.id.color_darkblack)).setOnClickListener(new Pad6SoundChoiceListener(this, popupWindow_4, 16));
                ((Button)popup_4.findViewById(R.id.c_c)).setOnClickListener(new PopupDismissListener(popupWindow_4, 12));
                // setOutsideTouchable comes before showAsDropDown in every branch; for a window
                // that is already showing, changing this flag takes effect only after an update()
                // call or the next show.
                popupWindow_4.setOutsideTouchable(true);
                popupWindow_4.showAsDropDown(this.anchor, -15, 0);
                // Without this return, action 4 would continue into the default setup and open a
                // Pad7 picker too.
                return;
            // Reached for action 5 and above and for negative values. Picks go to
            // Pad7SoundChoiceListener, and c_c uses dismiss index 13.
            default:
                // Adding a new case for a value that currently lands here changes which listener
                // class that value's picks go to.
                View popup_5 = ((LayoutInflater)this.activity.getSystemService("layout_inflater")).inflate(R.layout.drum_pad_popup_options, null);
                this.animTarget.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(),
                        R.anim.popup_c_bottom_in));
                this.animTarget.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(),
                        R.anim.popup_c_top_in));
                // Built after both animations start and before any button is wired, the same order
                // as in every other branch.
                PopupWindow popupWindow_5 = new PopupWindow(popup_5, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ((Button)popup_5.findViewById(R.id.color_black)).setOnClickListener(new Pad7SoundChoiceListener(this, popupWindow_5, 10));
                ((Button)popup_5.findViewById(R.id.color_magenta)).setOnClickListener(new Pad7SoundChoiceListener(this, popupWindow_5, 17));
                ((Button)popup_5.findViewById(R.id.color_pink)).setOnClickListener(new Pad7SoundChoiceListener(this, popupWindow_5, 18));
                ((Button)popup_5.findViewById(R.id.color_purple)).setOnClickListener(new Pad7SoundChoiceListener(this, popupWindow_5, 19));
                ((Button)popup_5.findViewById(R.id.color_violet)).setOnClickListener(new Pad7SoundChoiceListener(this, popupWindow_5, 20));
                ((Button)popup_5.findViewById(R.id.color_brown)).setOnClickListener(new Pad7SoundChoiceListener(this, popupWindow_5, 21));
                ((Button)popup_5.findViewById(R.id.color_yellow)).setOnClickListener(new Pad7SoundChoiceListener(this, popupWindow_5, 22));
                ((Button)popup_5.findViewById(R.id.color_orange)).setOnClickListener(new Pad7SoundChoiceListener(this, popupWindow_5, 23));
                ((Button)popup_5.findViewById(R.id.color_red)).setOnClickListener(new Pad7SoundChoiceListener(this, popupWindow_5, 24));
                ((Button)popup_5.findViewById(R.id.color_blue)).setOnClickListener(new Pad7SoundChoiceListener(this, popupWindow_5, 0));
                ((Button)popup_5.findViewById(R.id.color_deepdarkblue)).setOnClickListener(new Pad7SoundChoiceListener(this, popupWindow_5, 1));
                ((Button)popup_5.findViewById(R.id.color_blueskyblue)).setOnClickListener(new Pad7SoundChoiceListener(this, popupWindow_5, 2));
                ((Button)popup_5.findViewById(R.id.color_green)).setOnClickListener(new Pad7SoundChoiceListener(this, popupWindow_5, 3));
                ((Button)popup_5.findViewById(R.id.color_limegreen)).setOnClickListener(new Pad7SoundChoiceListener(this, popupWindow_5, 4));
                ((Button)popup_5.findViewById(R.id.color_darkskyyellow)).setOnClickListener(new Pad7SoundChoiceListener(this, popupWindow_5, 5));
                ((Button)popup_5.findViewById(R.id.color_skyyellow)).setOnClickListener(new Pad7SoundChoiceListener(this, popupWindow_5, 6));
                ((Button)popup_5.findViewById(R.id.color_deepyellow)).setOnClickListener(new Pad7SoundChoiceListener(this, popupWindow_5, 7));
                ((Button)popup_5.findViewById(R.id.color_creamyyellow)).setOnClickListener(new Pad7SoundChoiceListener(this, popupWindow_5, 8));
                ((Button)popup_5.findViewById(R.id.color_cloudwhite)).setOnClickListener(new Pad7SoundChoiceListener(this, popupWindow_5, 9));
                ((Button)popup_5.findViewById(R.id.color_whitegrey)).setOnClickListener(new Pad7SoundChoiceListener(this, popupWindow_5, 11));
                ((Button)popup_5.findViewById(R.id.color_grey)).setOnClickListener(new Pad7SoundChoiceListener(this, popupWindow_5, 12));
                ((Button)popup_5.findViewById(R.id.color_darkgrey)).setOnClickListener(new Pad7SoundChoiceListener(this, popupWindow_5, 13));
                ((Button)popup_5.findViewById(R.id.color_darkerlowgrey)).setOnClickListener(new Pad7SoundChoiceListener(this, popupWindow_5, 14));
                ((Button)popup_5.findViewById(R.id.color_lowgreyblack)).setOnClickListener(new Pad7SoundChoiceListener(this, popupWindow_5, 15));
                ((Button)popup_5.findViewById(R.id.color_darkblack)).setOnClickListener(new Pad7SoundChoiceListener(this, popupWindow_5, 16));
                ((Button)popup_5.findViewById(R.id.c_c)).setOnClickListener(new PopupDismissListener(popupWindow_5, 13));
                popupWindow_5.setOutsideTouchable(true);
                // Same anchor field as this.anchor in the other branches, with the -15, 0 offset
                // used by actions 0, 3 and 4; as the last statement of the last case it needs no
                // return.
                popupWindow_5.showAsDropDown(anchor, -15, 0);
        }
    }
}
