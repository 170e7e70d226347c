/*
 * Builds and shows a drop-down sound menu each time the anchor button is clicked. Each branch runs
 * the same steps in order: get a LayoutInflater from the activity, inflate popup_menu with no
 * parent, wrap it in a content-sized PopupWindow, and animate the anchor. It then binds every pad
 * button to a choice listener that receives this object, that popup and a pad index, binds the
 * cancel button to PopupDismissListener, and shows the popup under the anchor. Apart from the
 * listener class, the branches differ only in the number passed to PopupDismissListener, the
 * drop-down offsets and the context used to load the animations.
 */
package com.drabetor.simpledrumsrock.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.drabetor.simpledrumsrock.R;

/**
 * Click handler for an anchor button on the drum pad screen. Every click inflates a fresh
 * popup_menu and wires its pad buttons to one listener class, chosen by menuIndex: 0
 * Pad9SoundChoiceListener, 1 Pad1SoundChoiceListener, 2 Pad2SoundChoiceListener, 3
 * Pad3SoundChoiceListener, any other value Pad4SoundChoiceListener. Nothing is kept between
 * clicks, so each click builds its own popup and its own set of listeners.
 */
public final class PopupMenuClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and read on every click. Values 0 to 3 pick their own branch, and
     * every other value takes the default branch.
     */
    public final int menuIndex;
    /**
     * Source of the inflater service and of the animation context. The pad listeners receive this
     * object rather than the activity, so this public field is how the activity stays reachable
     * from them.
     */
    public final CyneLixActivity cyneLixActivity;
    /**
     * Used twice per click: as the view that plays the animations, and as the anchor the popup
     * drops down from.
     */
    public final Button anchorButton;

    /**
     * Stores its arguments unchecked, so a null activity or button only fails when a click
     * arrives.
     */
    public PopupMenuClickListener(CyneLixActivity cyneLixActivity, Button btn, int menuId) {
        menuIndex = menuId;
        this.cyneLixActivity = cyneLixActivity;
        anchorButton = btn;

    }

    @Override
    public final void onClick(View v) {
        // Each branch is self-contained and ends in break, so exactly one popup is built per
        // click.
        switch (menuIndex) {
            case 0: {
                // The inflater is fetched from the activity on every click, not cached.
                LayoutInflater layoutInflater = (LayoutInflater)
                        cyneLixActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                // With a null root, the layout params on popup_menu's root are not applied, so the
                // popup's size comes only from the WRAP_CONTENT values passed below.
                View customView = layoutInflater.inflate(R.layout.popup_menu, null);
                // The three-argument PopupWindow constructor leaves the window non-focusable. The
                // popup measures to its content.
                PopupWindow popupWindow = new PopupWindow(customView,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );

                // Fresh Animation instances are loaded from the application context on every
                // click, so no animation state carries over from the previous click.
                final Animation in = AnimationUtils.loadAnimation(cyneLixActivity.getApplicationContext(), R.anim.fade_in);
                anchorButton.startAnimation(in);
                final Animation grow = AnimationUtils.loadAnimation(cyneLixActivity.getApplicationContext(), R.anim.grow_from_middle);
                // Both animations run on the anchor button, not on the popup content.
                anchorButton.startAnimation(grow);

                //set up buttons
                Button pad1button = customView.findViewById(R.id.pad1key);
                // Pad index table, the same in every branch: pad2key to pad10key give 0 to 8,
                // pad31key gives 9, pad1key gives 10, pad19key to pad24key give 11 to 16, and
                // pad11key to pad18key give 17 to 24. Each index from 0 to 24 is used exactly once
                // across the 25 pad buttons.
                pad1button.setOnClickListener(new Pad9SoundChoiceListener(this, popupWindow, 10));
                Button pad11button = customView.findViewById(R.id.pad11key);
                // In this group the index is the key number plus 6; for example, pad11key gives 17
                // and pad18key gives 24.
                pad11button.setOnClickListener(new Pad9SoundChoiceListener(this, popupWindow, 17));
                Button pad12button = customView.findViewById(R.id.pad12key);
                pad12button.setOnClickListener(new Pad9SoundChoiceListener(this, popupWindow, 18));
                Button pad13button = customView.findViewById(R.id.pad13key);
                pad13button.setOnClickListener(new Pad9SoundChoiceListener(this, popupWindow, 19));
                Button pad14button = customView.findViewById(R.id.pad14key);
                pad14button.setOnClickListener(new Pad9SoundChoiceListener(this, popupWindow, 20));
                Button pad15button = customView.findViewById(R.id.pad15key);
                pad15button.setOnClickListener(new Pad9SoundChoiceListener(this, popupWindow, 21));
                Button pad16button = customView.findViewById(R.id.pad16key);
                pad16button.setOnClickListener(new Pad9SoundChoiceListener(this, popupWindow, 22));
                Button pad17button = customView.findViewById(R.id.pad17key);
                pad17button.setOnClickListener(new Pad9SoundChoiceListener(this, popupWindow, 23));
                Button pad18button = customView.findViewById(R.id.pad18key);
                pad18button.setOnClickListener(new Pad9SoundChoiceListener(this, popupWindow, 24));

                Button pad2button = customView.findViewById(R.id.pad2key);
                // In this group the index is the key number minus 2; for example, pad2key gives 0
                // and pad10key gives 8.
                pad2button.setOnClickListener(new Pad9SoundChoiceListener(this, popupWindow, 0));
                Button pad3button = customView.findViewById(R.id.pad3key);
                pad3button.setOnClickListener(new Pad9SoundChoiceListener(this, popupWindow, 1));
                Button pad4button = customView.findViewById(R.id.pad4key);
                pad4button.setOnClickListener(new Pad9SoundChoiceListener(this, popupWindow, 2));
                Button pad5button = customView.findViewById(R.id.pad5key);
                pad5button.setOnClickListener(new Pad9SoundChoiceListener(this, popupWindow, 3));
                Button pad6button = customView.findViewById(R.id.pad6key);
                pad6button.setOnClickListener(new Pad9SoundChoiceListener(this, popupWindow, 4));
                Button pad7button = customView.findViewById(R.id.pad7key);
                pad7button.setOnClickListener(new Pad9SoundChoiceListener(this, popupWindow, 5));
                Button pad8button = customView.findViewById(R.id.pad8key);
                pad8button.setOnClickListener(new Pad9SoundChoiceListener(this, popupWindow, 6));
                Button pad9button = customView.findViewById(R.id.pad9key);
                pad9button.setOnClickListener(new Pad9SoundChoiceListener(this, popupWindow, 7));
                Button pad10button = customView.findViewById(R.id.pad10key);
                pad10button.setOnClickListener(new Pad9SoundChoiceListener(this, popupWindow, 8));
                Button pad31button = customView.findViewById(R.id.pad31key);
                // pad31key fills index 9, between pad10key at 8 and pad1key at 10.
                pad31button.setOnClickListener(new Pad9SoundChoiceListener(this, popupWindow, 9));


                Button pad19button = customView.findViewById(R.id.pad19key);
                // In this group the index is the key number minus 8; for example, pad19key gives
                // 11 and pad24key gives 16.
                pad19button.setOnClickListener(new Pad9SoundChoiceListener(this, popupWindow, 11));
                Button pad20button = customView.findViewById(R.id.pad20key);
                pad20button.setOnClickListener(new Pad9SoundChoiceListener(this, popupWindow, 12));
                Button pad21button = customView.findViewById(R.id.pad21key);
                pad21button.setOnClickListener(new Pad9SoundChoiceListener(this, popupWindow, 13));
                Button pad22button = customView.findViewById(R.id.pad22key);
                pad22button.setOnClickListener(new Pad9SoundChoiceListener(this, popupWindow, 14));
                Button pad23button = customView.findViewById(R.id.pad23key);
                pad23button.setOnClickListener(new Pad9SoundChoiceListener(this, popupWindow, 15));
                Button pad24button = customView.findViewById(R.id.pad24key);
                pad24button.setOnClickListener(new Pad9SoundChoiceListener(this, popupWindow, 16));
                Button cancelButton = customView.findViewById(R.id.cancelButton);
                // The cancel button only gets the popup and a number. This branch passes 1; the
                // others pass 7, 8, 9 and 10.
                cancelButton.setOnClickListener(new PopupDismissListener(popupWindow, 1));


                //display the popup window
                popupWindow.setOutsideTouchable(true);
                // Offsets are in pixels from the anchor's bottom-left corner: 10 to the right and
                // 60 up, so the popup can overlap the anchor. Every other branch uses -15 and 0.
                popupWindow.showAsDropDown(anchorButton, 10, -60);
                break;
            }
            // Menu 1 uses the same layout and the same pad table, with Pad1SoundChoiceListener on
            // every button.
            case 1: {
                // Builds the same popup_menu layout as menu 0, with a new inflater, view and
                // window of its own.
                LayoutInflater layoutInflater1 = (LayoutInflater)
                        cyneLixActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                View customView1 = layoutInflater1.inflate(R.layout.popup_menu, null);
                PopupWindow popupWindow1 = new PopupWindow(customView1,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );

                // This branch alone loads its animations from the activity context instead of the
                // application context. Both resolve the same anim resources.
                final Animation in1 = AnimationUtils.loadAnimation(cyneLixActivity, R.anim.fade_in);
                anchorButton.startAnimation(in1);
                final Animation grow1 = AnimationUtils.loadAnimation(cyneLixActivity, R.anim.grow_from_middle);
                anchorButton.startAnimation(grow1);

                //set up buttons
                Button pad11button = customView1.findViewById(R.id.pad1key);
                // Same index table as menu 0: pad1key gives 10, pad11key to pad18key give 17 to
                // 24, pad2key to pad10key give 0 to 8, pad31key gives 9, and pad19key to pad24key
                // give 11 to 16.
                pad11button.setOnClickListener(new Pad1SoundChoiceListener(this, popupWindow1, 10));
                Button pad111button = customView1.findViewById(R.id.pad11key);
                pad111button.setOnClickListener(new Pad1SoundChoiceListener(this, popupWindow1, 17));
                Button pad112button = customView1.findViewById(R.id.pad12key);
                pad112button.setOnClickListener(new Pad1SoundChoiceListener(this, popupWindow1, 18));
                Button pad113button = customView1.findViewById(R.id.pad13key);
                pad113button.setOnClickListener(new Pad1SoundChoiceListener(this, popupWindow1, 19));
                Button pad114button = customView1.findViewById(R.id.pad14key);
                pad114button.setOnClickListener(new Pad1SoundChoiceListener(this, popupWindow1, 20));
                Button pad115button = customView1.findViewById(R.id.pad15key);
                pad115button.setOnClickListener(new Pad1SoundChoiceListener(this, popupWindow1, 21));
                Button pad116button = customView1.findViewById(R.id.pad16key);
                pad116button.setOnClickListener(new Pad1SoundChoiceListener(this, popupWindow1, 22));
                Button pad117button = customView1.findViewById(R.id.pad17key);
                pad117button.setOnClickListener(new Pad1SoundChoiceListener(this, popupWindow1, 23));
                Button pad118button = customView1.findViewById(R.id.pad18key);
                pad118button.setOnClickListener(new Pad1SoundChoiceListener(this, popupWindow1, 24));

                Button pad12button = customView1.findViewById(R.id.pad2key);
                pad12button.setOnClickListener(new Pad1SoundChoiceListener(this, popupWindow1, 0));
                Button pad13button = customView1.findViewById(R.id.pad3key);
                pad13button.setOnClickListener(new Pad1SoundChoiceListener(this, popupWindow1, 1));
                Button pad14button = customView1.findViewById(R.id.pad4key);
                pad14button.setOnClickListener(new Pad1SoundChoiceListener(this, popupWindow1, 2));
                Button pad15button = customView1.findViewById(R.id.pad5key);
                pad15button.setOnClickListener(new Pad1SoundChoiceListener(this, popupWindow1, 3));
                Button pad16button = customView1.findViewById(R.id.pad6key);
                pad16button.setOnClickListener(new Pad1SoundChoiceListener(this, popupWindow1, 4));
                Button pad17button = customView1.findViewById(R.id.pad7key);
                pad17button.setOnClickListener(new Pad1SoundChoiceListener(this, popupWindow1, 5));
                Button pad18button = customView1.findViewById(R.id.pad8key);
                pad18button.setOnClickListener(new Pad1SoundChoiceListener(this, popupWindow1, 6));
                Button pad19button = customView1.findViewById(R.id.pad9key);
                pad19button.setOnClickListener(new Pad1SoundChoiceListener(this, popupWindow1, 7));
                Button pad110button = customView1.findViewById(R.id.pad10key);
                pad110button.setOnClickListener(new Pad1SoundChoiceListener(this, popupWindow1, 8));
                Button pad131button = customView1.findViewById(R.id.pad31key);
                pad131button.setOnClickListener(new Pad1SoundChoiceListener(this, popupWindow1, 9));


                Button pad119button = customView1.findViewById(R.id.pad19key);
                pad119button.setOnClickListener(new Pad1SoundChoiceListener(this, popupWindow1, 11));
                Button pad120button = customView1.findViewById(R.id.pad20key);
                pad120button.setOnClickListener(new Pad1SoundChoiceListener(this, popupWindow1, 12));
                Button pad121button = customView1.findViewById(R.id.pad21key);
                pad121button.setOnClickListener(new Pad1SoundChoiceListener(this, popupWindow1, 13));
                Button pad122button = customView1.findViewById(R.id.pad22key);
                pad122button.setOnClickListener(new Pad1SoundChoiceListener(this, popupWindow1, 14));
                Button pad123button = customView1.findViewById(R.id.pad23key);
                pad123button.setOnClickListener(new Pad1SoundChoiceListener(this, popupWindow1, 15));
                Button pad124button = customView1.findViewById(R.id.pad24key);
                pad124button.setOnClickListener(new Pad1SoundChoiceListener(this, popupWindow1, 16));
                Button cancelButton1 = customView1.findViewById(R.id.cancelButton);
                // Menu 1 passes 7 to PopupDismissListener.
                cancelButton1.setOnClickListener(new PopupDismissListener(popupWindow1, 7));


                //display the popup window
                popupWindow1.setOutsideTouchable(true);
                // Shifted 15 pixels left of the anchor's bottom-left corner with no vertical
                // offset, so the popup starts just below the anchor.
                popupWindow1.showAsDropDown(anchorButton, -15, 0);
                break;
            }
            // Menu 2 wires Pad2SoundChoiceListener to the same table.
            case 2: {
                // Menu 2 repeats the same build steps, with names ending in 2.
                LayoutInflater layoutInflater2 = (LayoutInflater)
                        cyneLixActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                View customView2 = layoutInflater2.inflate(R.layout.popup_menu, null);
                PopupWindow popupWindow2 = new PopupWindow(customView2,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );

                // Animations come from the application context again, as in menu 0.
                final Animation in2 = AnimationUtils.loadAnimation(cyneLixActivity.getApplicationContext(), R.anim.fade_in);
                anchorButton.startAnimation(in2);
                final Animation grow2 = AnimationUtils.loadAnimation(cyneLixActivity.getApplicationContext(), R.anim.grow_from_middle);
                anchorButton.startAnimation(grow2);

                //set up buttons

                Button pad21button = customView2.findViewById(R.id.pad1key);
                // Pad indices follow the same table; only the listener class changes to
                // Pad2SoundChoiceListener.
                pad21button.setOnClickListener(new Pad2SoundChoiceListener(this, popupWindow2, 10));
                Button pad211button = customView2.findViewById(R.id.pad11key);
                pad211button.setOnClickListener(new Pad2SoundChoiceListener(this, popupWindow2, 17));
                Button pad212button = customView2.findViewById(R.id.pad12key);
                pad212button.setOnClickListener(new Pad2SoundChoiceListener(this, popupWindow2, 18));
                Button pad213button = customView2.findViewById(R.id.pad13key);
                pad213button.setOnClickListener(new Pad2SoundChoiceListener(this, popupWindow2, 19));
                Button pad214button = customView2.findViewById(R.id.pad14key);
                pad214button.setOnClickListener(new Pad2SoundChoiceListener(this, popupWindow2, 20));
                Button pad215button = customView2.findViewById(R.id.pad15key);
                pad215button.setOnClickListener(new Pad2SoundChoiceListener(this, popupWindow2, 21));
                Button pad216button = customView2.findViewById(R.id.pad16key);
                pad216button.setOnClickListener(new Pad2SoundChoiceListener(this, popupWindow2, 22));
                Button pad217button = customView2.findViewById(R.id.pad17key);
                pad217button.setOnClickListener(new Pad2SoundChoiceListener(this, popupWindow2, 23));
                Button pad218button = customView2.findViewById(R.id.pad18key);
                pad218button.setOnClickListener(new Pad2SoundChoiceListener(this, popupWindow2, 24));

                Button pad22button = customView2.findViewById(R.id.pad2key);
                pad22button.setOnClickListener(new Pad2SoundChoiceListener(this, popupWindow2, 0));
                Button pad23button = customView2.findViewById(R.id.pad3key);
                pad23button.setOnClickListener(new Pad2SoundChoiceListener(this, popupWindow2, 1));
                Button pad24button = customView2.findViewById(R.id.pad4key);
                pad24button.setOnClickListener(new Pad2SoundChoiceListener(this, popupWindow2, 2));
                Button pad25button = customView2.findViewById(R.id.pad5key);
                pad25button.setOnClickListener(new Pad2SoundChoiceListener(this, popupWindow2, 3));
                Button pad26button = customView2.findViewById(R.id.pad6key);
                pad26button.setOnClickListener(new Pad2SoundChoiceListener(this, popupWindow2, 4));
                Button pad27button = customView2.findViewById(R.id.pad7key);
                pad27button.setOnClickListener(new Pad2SoundChoiceListener(this, popupWindow2, 5));
                Button pad28button = customView2.findViewById(R.id.pad8key);
                pad28button.setOnClickListener(new Pad2SoundChoiceListener(this, popupWindow2, 6));
                Button pad29button = customView2.findViewById(R.id.pad9key);
                pad29button.setOnClickListener(new Pad2SoundChoiceListener(this, popupWindow2, 7));
                Button pad210button = customView2.findViewById(R.id.pad10key);
                pad210button.setOnClickListener(new Pad2SoundChoiceListener(this, popupWindow2, 8));
                Button pad231button = customView2.findViewById(R.id.pad31key);
                pad231button.setOnClickListener(new Pad2SoundChoiceListener(this, popupWindow2, 9));


                Button pad219button = customView2.findViewById(R.id.pad19key);
                pad219button.setOnClickListener(new Pad2SoundChoiceListener(this, popupWindow2, 11));
                Button pad220button = customView2.findViewById(R.id.pad20key);
                pad220button.setOnClickListener(new Pad2SoundChoiceListener(this, popupWindow2, 12));
                Button pad221button = customView2.findViewById(R.id.pad21key);
                pad221button.setOnClickListener(new Pad2SoundChoiceListener(this, popupWindow2, 13));
                Button pad222button = customView2.findViewById(R.id.pad22key);
                pad222button.setOnClickListener(new Pad2SoundChoiceListener(this, popupWindow2, 14));
                Button pad223button = customView2.findViewById(R.id.pad23key);
                pad223button.setOnClickListener(new Pad2SoundChoiceListener(this, popupWindow2, 15));
                Button pad224button = customView2.findViewById(R.id.pad24key);
                pad224button.setOnClickListener(new Pad2SoundChoiceListener(this, popupWindow2, 16));
                Button cancelButton2 = customView2.findViewById(R.id.cancelButton);
                // Menu 2 passes 8 to PopupDismissListener.
                cancelButton2.setOnClickListener(new PopupDismissListener(popupWindow2, 8));


                //display the popup window
                popupWindow2.setOutsideTouchable(true);
                // Same -15, 0 placement as menu 1.
                popupWindow2.showAsDropDown(anchorButton, -15, 0);
                break;
            }
            // Menu 3 wires Pad3SoundChoiceListener to the same table.
            case 3: {
                // Menu 3 repeats the same build steps, with names ending in 3.
                LayoutInflater layoutInflater3 = (LayoutInflater)
                        cyneLixActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                View customView3 = layoutInflater3.inflate(R.layout.popup_menu, null);
                PopupWindow popupWindow3 = new PopupWindow(customView3,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );

                // Fresh animations from the application context, started on the same anchor.
                final Animation in3 = AnimationUtils.loadAnimation(cyneLixActivity.getApplicationContext(), R.anim.fade_in);
                anchorButton.startAnimation(in3);
                final Animation grow3 = AnimationUtils.loadAnimation(cyneLixActivity.getApplicationContext(), R.anim.grow_from_middle);
                anchorButton.startAnimation(grow3);

                //set up buttons

                Button pad31button = customView3.findViewById(R.id.pad1key);
                // Pad indices follow the same table, bound to Pad3SoundChoiceListener.
                pad31button.setOnClickListener(new Pad3SoundChoiceListener(this, popupWindow3, 10));
                Button pad311button = customView3.findViewById(R.id.pad11key);
                pad311button.setOnClickListener(new Pad3SoundChoiceListener(this, popupWindow3, 17));
                Button pad312button = customView3.findViewById(R.id.pad12key);
                pad312button.setOnClickListener(new Pad3SoundChoiceListener(this, popupWindow3, 18));
                Button pad313button = customView3.findViewById(R.id.pad13key);
                pad313button.setOnClickListener(new Pad3SoundChoiceListener(this, popupWindow3, 19));
                Button pad314button = customView3.findViewById(R.id.pad14key);
                pad314button.setOnClickListener(new Pad3SoundChoiceListener(this, popupWindow3, 20));
                Button pad315button = customView3.findViewById(R.id.pad15key);
                pad315button.setOnClickListener(new Pad3SoundChoiceListener(this, popupWindow3, 21));
                Button pad316button = customView3.findViewById(R.id.pad16key);
                pad316button.setOnClickListener(new Pad3SoundChoiceListener(this, popupWindow3, 22));
                Button pad317button = customView3.findViewById(R.id.pad17key);
                pad317button.setOnClickListener(new Pad3SoundChoiceListener(this, popupWindow3, 23));
                Button pad318button = customView3.findViewById(R.id.pad18key);
                pad318button.setOnClickListener(new Pad3SoundChoiceListener(this, popupWindow3, 24));

                Button pad32button = customView3.findViewById(R.id.pad2key);
                pad32button.setOnClickListener(new Pad3SoundChoiceListener(this, popupWindow3, 0));
                Button pad33button = customView3.findViewById(R.id.pad3key);
                pad33button.setOnClickListener(new Pad3SoundChoiceListener(this, popupWindow3, 1));
                Button pad34button = customView3.findViewById(R.id.pad4key);
                pad34button.setOnClickListener(new Pad3SoundChoiceListener(this, popupWindow3, 2));
                Button pad35button = customView3.findViewById(R.id.pad5key);
                pad35button.setOnClickListener(new Pad3SoundChoiceListener(this, popupWindow3, 3));
                Button pad36button = customView3.findViewById(R.id.pad6key);
                pad36button.setOnClickListener(new Pad3SoundChoiceListener(this, popupWindow3, 4));
                Button pad37button = customView3.findViewById(R.id.pad7key);
                pad37button.setOnClickListener(new Pad3SoundChoiceListener(this, popupWindow3, 5));
                Button pad38button = customView3.findViewById(R.id.pad8key);
                pad38button.setOnClickListener(new Pad3SoundChoiceListener(this, popupWindow3, 6));
                Button pad39button = customView3.findViewById(R.id.pad9key);
                pad39button.setOnClickListener(new Pad3SoundChoiceListener(this, popupWindow3, 7));
                Button pad310button = customView3.findViewById(R.id.pad10key);
                pad310button.setOnClickListener(new Pad3SoundChoiceListener(this, popupWindow3, 8));
                Button pad331button = customView3.findViewById(R.id.pad31key);
                pad331button.setOnClickListener(new Pad3SoundChoiceListener(this, popupWindow3, 9));


                Button pad319button = customView3.findViewById(R.id.pad19key);
                pad319button.setOnClickListener(new Pad3SoundChoiceListener(this, popupWindow3, 11));
                Button pad320button = customView3.findViewById(R.id.pad20key);
                pad320button.setOnClickListener(new Pad3SoundChoiceListener(this, popupWindow3, 12));
                Button pad321button = customView3.findViewById(R.id.pad21key);
                pad321button.setOnClickListener(new Pad3SoundChoiceListener(this, popupWindow3, 13));
                Button pad322button = customView3.findViewById(R.id.pad22key);
                pad322button.setOnClickListener(new Pad3SoundChoiceListener(this, popupWindow3, 14));
                Button pad323button = customView3.findViewById(R.id.pad23key);
                pad323button.setOnClickListener(new Pad3SoundChoiceListener(this, popupWindow3, 15));
                Button pad324button = customView3.findViewById(R.id.pad24key);
                pad324button.setOnClickListener(new Pad3SoundChoiceListener(this, popupWindow3, 16));
                Button cancelButton3 = customView3.findViewById(R.id.cancelButton);
                // Menu 3 passes 9 to PopupDismissListener.
                cancelButton3.setOnClickListener(new PopupDismissListener(popupWindow3, 9));


                //display the popup window
                popupWindow3.setOutsideTouchable(true);
                // Same -15, 0 placement as menus 1 and 2.
                popupWindow3.showAsDropDown(anchorButton, -15, 0);
                break;
            }
            // Any menuIndex other than 0 to 3, including negative values, lands here with
            // Pad4SoundChoiceListener.
            default: {
                // The default branch builds the same popup once more, with names ending in 4.
                LayoutInflater layoutInflater4 = (LayoutInflater)
                        cyneLixActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                View customView4 = layoutInflater4.inflate(R.layout.popup_menu, null);
                PopupWindow popupWindow4 = new PopupWindow(customView4,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );

                // The animations are loaded and started exactly as in menus 0, 2 and 3.
                final Animation in4 = AnimationUtils.loadAnimation(cyneLixActivity.getApplicationContext(), R.anim.fade_in);
                anchorButton.startAnimation(in4);
                final Animation grow4 = AnimationUtils.loadAnimation(cyneLixActivity.getApplicationContext(), R.anim.grow_from_middle);
                anchorButton.startAnimation(grow4);

                //set up buttons

                Button pad41button = customView4.findViewById(R.id.pad1key);
                // Same mapping, with Pad4SoundChoiceListener on every pad button.
                pad41button.setOnClickListener(new Pad4SoundChoiceListener(this, popupWindow4, 10));
                // The remaining pad keys take the same indices as in the other menus, here with
                // Pad4SoundChoiceListener.
                Button pad411button = customView4.findViewById(R.id.pad11key);
                pad411button.setOnClickListener(new Pad4SoundChoiceListener(this, popupWindow4, 17));
                Button pad412button = customView4.findViewById(R.id.pad12key);
                pad412button.setOnClickListener(new Pad4SoundChoiceListener(this, popupWindow4, 18));
                Button pad413button = customView4.findViewById(R.id.pad13key);
                pad413button.setOnClickListener(new Pad4SoundChoiceListener(this, popupWindow4, 19));
                Button pad414button = customView4.findViewById(R.id.pad14key);
                pad414button.setOnClickListener(new Pad4SoundChoiceListener(this, popupWindow4, 20));
                Button pad415button = customView4.findViewById(R.id.pad15key);
                pad415button.setOnClickListener(new Pad4SoundChoiceListener(this, popupWindow4, 21));
                Button pad416button = customView4.findViewById(R.id.pad16key);
                pad416button.setOnClickListener(new Pad4SoundChoiceListener(this, popupWindow4, 22));
                Button pad417button = customView4.findViewById(R.id.pad17key);
                pad417button.setOnClickListener(new Pad4SoundChoiceListener(this, popupWindow4, 23));
                Button pad418button = customView4.findViewById(R.id.pad18key);
                pad418button.setOnClickListener(new Pad4SoundChoiceListener(this, popupWindow4, 24));

                Button pad42button = customView4.findViewById(R.id.pad2key);
                pad42button.setOnClickListener(new Pad4SoundChoiceListener(this, popupWindow4, 0));
                Button pad43button = customView4.findViewById(R.id.pad3key);
                pad43button.setOnClickListener(new Pad4SoundChoiceListener(this, popupWindow4, 1));
                Button pad44button = customView4.findViewById(R.id.pad4key);
                pad44button.setOnClickListener(new Pad4SoundChoiceListener(this, popupWindow4, 2));
                Button pad45button = customView4.findViewById(R.id.pad5key);
                pad45button.setOnClickListener(new Pad4SoundChoiceListener(this, popupWindow4, 3));
                Button pad46button = customView4.findViewById(R.id.pad6key);
                pad46button.setOnClickListener(new Pad4SoundChoiceListener(this, popupWindow4, 4));
                Button pad47button = customView4.findViewById(R.id.pad7key);
                pad47button.setOnClickListener(new Pad4SoundChoiceListener(this, popupWindow4, 5));
                Button pad48button = customView4.findViewById(R.id.pad8key);
                pad48button.setOnClickListener(new Pad4SoundChoiceListener(this, popupWindow4, 6));
                Button pad49button = customView4.findViewById(R.id.pad9key);
                pad49button.setOnClickListener(new Pad4SoundChoiceListener(this, popupWindow4, 7));
                Button pad410button = customView4.findViewById(R.id.pad10key);
                pad410button.setOnClickListener(new Pad4SoundChoiceListener(this, popupWindow4, 8));
                Button pad431button = customView4.findViewById(R.id.pad31key);
                pad431button.setOnClickListener(new Pad4SoundChoiceListener(this, popupWindow4, 9));


                Button pad419button = customView4.findViewById(R.id.pad19key);
                pad419button.setOnClickListener(new Pad4SoundChoiceListener(this, popupWindow4, 11));
                Button pad420button = customView4.findViewById(R.id.pad20key);
                pad420button.setOnClickListener(new Pad4SoundChoiceListener(this, popupWindow4, 12));
                Button pad421button = customView4.findViewById(R.id.pad21key);
                pad421button.setOnClickListener(new Pad4SoundChoiceListener(this, popupWindow4, 13));
                Button pad422button = customView4.findViewById(R.id.pad22key);
                pad422button.setOnClickListener(new Pad4SoundChoiceListener(this, popupWindow4, 14));
                Button pad423button = customView4.findViewById(R.id.pad23key);
                pad423button.setOnClickListener(new Pad4SoundChoiceListener(this, popupWindow4, 15));
                Button pad424button = customView4.findViewById(R.id.pad24key);
                pad424button.setOnClickListener(new Pad4SoundChoiceListener(this, popupWindow4, 16));
                Button cancelButton4 = customView4.findViewById(R.id.cancelButton);
                // The default branch passes 10 to PopupDismissListener.
                cancelButton4.setOnClickListener(new PopupDismissListener(popupWindow4, 10));


                //display the popup window
                popupWindow4.setOutsideTouchable(true);
                // Same -15, 0 placement as menus 1 to 3; only menu 0 uses 10, -60.
                popupWindow4.showAsDropDown(anchorButton, -15, 0);
                break;
            }
        }
    }
}
