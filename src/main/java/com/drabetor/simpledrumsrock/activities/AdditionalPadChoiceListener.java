package com.drabetor.simpledrumsrock.activities;

import android.view.View;
import android.widget.PopupWindow;

/**
 * The name PopupMenuClickListener's default menu (drumBtn_4) uses for PrimaryPadChoiceListener,
 * the pad-4 choice: a click is handled by a PrimaryPadChoiceListener for the same choice.
 */
public final class AdditionalPadChoiceListener implements View.OnClickListener {
    public final PrimaryPadChoiceListener choice;

    public AdditionalPadChoiceListener(PopupMenuClickListener owner, PopupWindow popupWindow, int choiceIndex) {
        choice = new PrimaryPadChoiceListener(owner, popupWindow, choiceIndex);
    }

    @Override
    public final void onClick(View view) {
        choice.onClick(view);
    }
}
