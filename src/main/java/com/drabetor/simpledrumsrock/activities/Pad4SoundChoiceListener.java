/*
 * Turns a tap on one popup entry into a new sound setting for the fourth pad. onClick maps the
 * bound choiceIndex through a fixed switch to a sound index from 1 to 25 and a matching image
 * resource. It writes both into the activity reached through owner.cyneLixActivity, then closes
 * the popup. Nothing is kept between clicks: each instance holds only its owner, its popup and its
 * index, all fixed at construction. The activity fields are written directly, so the next read of
 * padSound4 sees the new value as soon as the click returns.
 */
package com.drabetor.simpledrumsrock.activities;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Click handler for one entry of the choice popup. It writes the fourth pad slot of the owning
 * activity. Each instance is bound to one entry's choiceIndex.
 */
public final class Pad4SoundChoiceListener implements View.OnClickListener {
    /**
     * Position of the tapped entry, expected to be 0 to 24. A value of 24, anything larger and any
     * negative value all land in the default branch.
     */
    public final int choiceIndex;

    /**
     * Gives access to the activity that receives the choice. It is read again on every click
     * rather than at construction, so the write lands in whatever activity the owner holds at that
     * moment.
     */
    public final PopupMenuClickListener owner;

    /**
     * The popup this entry belongs to. Every path through onClick ends by dismissing it, so one
     * tap both applies the choice and closes the menu.
     */
    public final PopupWindow popupWindow;

    /**
     * Stores the three values without checks. An index outside 0 to 23 is accepted here and is
     * only handled later, when onClick routes it to the default branch. Example: an instance built
     * with 30 stores 9 when clicked.
     */
    public Pad4SoundChoiceListener(PopupMenuClickListener owner, PopupWindow popupWindow, int choiceIndex) {
        this.choiceIndex = choiceIndex;
        this.owner = owner;
        this.popupWindow = popupWindow;
    }

    /**
     * Applies the choice in one pass. The switch picks the pad index and image from choiceIndex
     * alone, writes them to the activity, and then dismisses the popup. Nothing is returned.
     */
    @Override
    public final void onClick(View view) {
        // Every branch sets padSound4 and padImage4 together and then dismisses the popup, so the
        // stored index and the shown image always agree after a click. Change both values when
        // editing a row. The image for a given choice is the same in all four listeners; only the
        // stored index differs.
        switch (this.choiceIndex) {
            // Covers 24 and every value outside 0 to 23. Such a choice still stores a valid pad
            // (9) rather than keeping the previous one.
            default:
                // No numbered case stores 9, so this branch is the only way the popup can set this
                // pad to 9.
                CyneLixActivity cyneLixPopupListener1 = this.owner.cyneLixActivity;
                cyneLixPopupListener1.padSound4 = 9;
                // This image id goes with index 9, and the default branch of all four listeners
                // uses it.
                cyneLixPopupListener1.padImage4.setImageResource(2131165648);
                // Dismissal comes after both writes, so the popup closes only once the new index
                // and image are in place. The return then skips the code after the switch, which
                // belongs to choice 0.
                this.popupWindow.dismiss();
                return;
            // Choices 17 to 23 store the choice minus 15. Case 23 gives 8 and case 17 gives 2.
            case 23:
                CyneLixActivity cyneLixPopupListener2 = this.owner.cyneLixActivity;
                cyneLixPopupListener2.padSound4 = 8;
                cyneLixPopupListener2.padImage4.setImageResource(2131165647);
                this.popupWindow.dismiss();
                return;
            case 22:
                CyneLixActivity cyneLixPopupListener3 = this.owner.cyneLixActivity;
                cyneLixPopupListener3.padSound4 = 7;
                cyneLixPopupListener3.padImage4.setImageResource(2131165646);
                this.popupWindow.dismiss();
                return;
            case 21:
                CyneLixActivity cyneLixPopupListener4 = this.owner.cyneLixActivity;
                cyneLixPopupListener4.padSound4 = 6;
                cyneLixPopupListener4.padImage4.setImageResource(2131165638);
                this.popupWindow.dismiss();
                return;
            case 20:
                CyneLixActivity cyneLixPopupListener5 = this.owner.cyneLixActivity;
                cyneLixPopupListener5.padSound4 = 5;
                cyneLixPopupListener5.padImage4.setImageResource(2131165637);
                this.popupWindow.dismiss();
                return;
            case 19:
                CyneLixActivity cyneLixPopupListener6 = this.owner.cyneLixActivity;
                cyneLixPopupListener6.padSound4 = 4;
                cyneLixPopupListener6.padImage4.setImageResource(2131165636);
                this.popupWindow.dismiss();
                return;
            case 18:
                CyneLixActivity cyneLixPopupListener7 = this.owner.cyneLixActivity;
                cyneLixPopupListener7.padSound4 = 3;
                cyneLixPopupListener7.padImage4.setImageResource(2131165643);
                this.popupWindow.dismiss();
                return;
            case 17:
                CyneLixActivity cyneLixPopupListener8 = this.owner.cyneLixActivity;
                cyneLixPopupListener8.padSound4 = 2;
                cyneLixPopupListener8.padImage4.setImageResource(2131165642);
                this.popupWindow.dismiss();
                return;
            // Choices 11 to 16 store the choice plus 9, giving 20 to 25. Case 16 stores 25, the
            // largest value any branch writes.
            case 16:
                CyneLixActivity cyneLixPopupListener9 = this.owner.cyneLixActivity;
                cyneLixPopupListener9.padSound4 = 25;
                cyneLixPopupListener9.padImage4.setImageResource(2131165645);
                this.popupWindow.dismiss();
                return;
            case 15:
                CyneLixActivity cyneLixPopupListener10 = this.owner.cyneLixActivity;
                cyneLixPopupListener10.padSound4 = 24;
                cyneLixPopupListener10.padImage4.setImageResource(2131165629);
                this.popupWindow.dismiss();
                return;
            case 14:
                CyneLixActivity cyneLixPopupListener11 = this.owner.cyneLixActivity;
                cyneLixPopupListener11.padSound4 = 23;
                cyneLixPopupListener11.padImage4.setImageResource(2131165640);
                this.popupWindow.dismiss();
                return;
            case 13:
                CyneLixActivity cyneLixPopupListener12 = this.owner.cyneLixActivity;
                cyneLixPopupListener12.padSound4 = 22;
                cyneLixPopupListener12.padImage4.setImageResource(2131165644);
                this.popupWindow.dismiss();
                return;
            case 12:
                CyneLixActivity cyneLixPopupListener13 = this.owner.cyneLixActivity;
                cyneLixPopupListener13.padSound4 = 21;
                cyneLixPopupListener13.padImage4.setImageResource(2131165628);
                this.popupWindow.dismiss();
                return;
            case 11:
                CyneLixActivity cyneLixPopupListener14 = this.owner.cyneLixActivity;
                cyneLixPopupListener14.padSound4 = 20;
                cyneLixPopupListener14.padImage4.setImageResource(2131165635);
                this.popupWindow.dismiss();
                return;
            // Choice 10 breaks the pattern of its neighbours: it stores 17, not the 19 that the
            // plus-9 rule would give.
            case 10:
                CyneLixActivity cyneLixPopupListener15 = this.owner.cyneLixActivity;
                cyneLixPopupListener15.padSound4 = 17;
                cyneLixPopupListener15.padImage4.setImageResource(2131165641);
                this.popupWindow.dismiss();
                return;
            case 9:
                CyneLixActivity cyneLixPopupListener16 = this.owner.cyneLixActivity;
                cyneLixPopupListener16.padSound4 = 19;
                cyneLixPopupListener16.padImage4.setImageResource(2131165634);
                this.popupWindow.dismiss();
                return;
            // Choices 8 and 9 store the choice plus 10, giving 18 and 19.
            case 8:
                CyneLixActivity cyneLixPopupListener17 = this.owner.cyneLixActivity;
                cyneLixPopupListener17.padSound4 = 18;
                cyneLixPopupListener17.padImage4.setImageResource(2131165627);
                this.popupWindow.dismiss();
                return;
            // The stored index is not a simple offset of choiceIndex. Choices 0 to 6 store 10 to
            // 16, choice 7 stores 1, choice 10 stores 17, and choices 17 to 23 store 2 to 8.
            // Across all branches, each value 1 to 25 is stored exactly once.
            case 7:
                CyneLixActivity cyneLixPopupListener18 = this.owner.cyneLixActivity;
                cyneLixPopupListener18.padSound4 = 1;
                cyneLixPopupListener18.padImage4.setImageResource(2131165639);
                this.popupWindow.dismiss();
                return;
            // Case 6 stores 16 and case 1 stores 11; each is the choice plus 10.
            case 6:
                CyneLixActivity cyneLixPopupListener19 = this.owner.cyneLixActivity;
                cyneLixPopupListener19.padSound4 = 16;
                cyneLixPopupListener19.padImage4.setImageResource(2131165633);
                this.popupWindow.dismiss();
                return;
            case 5:
                CyneLixActivity cyneLixPopupListener20 = this.owner.cyneLixActivity;
                cyneLixPopupListener20.padSound4 = 15;
                cyneLixPopupListener20.padImage4.setImageResource(2131165632);
                this.popupWindow.dismiss();
                return;
            case 4:
                CyneLixActivity cyneLixPopupListener21 = this.owner.cyneLixActivity;
                cyneLixPopupListener21.padSound4 = 14;
                cyneLixPopupListener21.padImage4.setImageResource(2131165631);
                this.popupWindow.dismiss();
                return;
            case 3:
                CyneLixActivity cyneLixPopupListener22 = this.owner.cyneLixActivity;
                cyneLixPopupListener22.padSound4 = 13;
                cyneLixPopupListener22.padImage4.setImageResource(2131165630);
                this.popupWindow.dismiss();
                return;
            case 2:
                CyneLixActivity cyneLixPopupListener23 = this.owner.cyneLixActivity;
                cyneLixPopupListener23.padSound4 = 12;
                cyneLixPopupListener23.padImage4.setImageResource(2131165651);
                this.popupWindow.dismiss();
                return;
            case 1:
                CyneLixActivity cyneLixPopupListener24 = this.owner.cyneLixActivity;
                cyneLixPopupListener24.padSound4 = 11;
                cyneLixPopupListener24.padImage4.setImageResource(2131165650);
                this.popupWindow.dismiss();
                return;
            // Case 0 only leaves the switch and has no writes of its own; its values are set after
            // the closing brace. Moving code between here and there changes what choice 0 stores.
            case 0:
                break;
        }
        // Only choice 0 reaches this point.
        CyneLixActivity cyneLixPopupListener = this.owner.cyneLixActivity;
        // Choice 0 stores 10, which starts the run 10 to 16 for choices 0 to 6.
        cyneLixPopupListener.padSound4 = 10;
        // This image id belongs with index 10. Change it together with the padSound4 line above.
        cyneLixPopupListener.padImage4.setImageResource(2131165649);
        // Dismissal is the last step here, as on every other path, so choice 0 behaves like the
        // returning branches even though it falls out of the switch.
        this.popupWindow.dismiss();
    }
}
