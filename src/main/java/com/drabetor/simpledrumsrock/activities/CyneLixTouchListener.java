/*
 * Turns a touch on a drum-pad image into a pulse animation and a sound. Each listener instance
 * serves one pad chosen by padPosition. onTouch switches on it, handles positions 0–3 and the
 * default inline, and sends 4–9 to private helpers that repeat the same steps. Every path reads
 * the pad's slot value and the soundId fields from the shared activity at press time and hands the
 * chosen id to its soundPlayer, so all mutable state stays in the activity. On each pad the slot
 * values 1–25 pick 25 different soundId fields, and slot 1 is the one that changes from pad to
 * pad.
 */
package com.drabetor.simpledrumsrock.activities;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.drabetor.simpledrumsrock.R;

/**
 * Touch listener for a drum pad.
 *
 * On ACTION_DOWN it pulses the pad image and plays the sound that is currently
 * assigned to the pad's slot. padPosition (0–10) selects which pad this listener
 * serves, and therefore which pad id and which slot field of the activity is used.
 */
public final class CyneLixTouchListener implements View.OnTouchListener {
    /**
     * Selects the onTouch branch. 0–3 are handled inline for Pad1–Pad4, 4–9 go to the helpers for
     * Pad5–Pad10, and any other value falls to the Pad11 branch, not just 10. Example: padPosition
     * 4 serves Pad5 and reads padSound5.
     */
    public final int padPosition;
    /**
     * Holds all the state this listener reads: the application context used to load animations,
     * the padSound1–padSound11 slot fields, soundId1–soundId25 and soundPlayer. None of these
     * values is captured when the listener is built. Every ACTION_DOWN reads them again, so a slot
     * or sound id that the activity changes between presses takes effect on the very next press
     * without a new listener.
     */
    public final CyneLixActivity activity;
    /**
     * The view that gets pulsed. It is held apart from the v argument of onTouch. The pulse always
     * runs on padView, while the sound depends on v's id, so the two refer to the same pad only
     * when the listener is registered on padView itself with the matching padPosition.
     */
    public final ImageView padView;

    /**
     * Nothing is checked here. A padPosition outside 0–9 is accepted and acts as Pad11, and a null
     * activity or padView only fails on the first ACTION_DOWN.
     */
    public CyneLixTouchListener(CyneLixActivity activity, ImageView padView, int padPosition) {
        // All three fields are final, so the pad, view and activity a listener serves are fixed
        // once it is built. Moving a view to another pad means building and registering a new
        // listener rather than changing this one.
        this.padPosition = padPosition;
        this.activity = activity;
        this.padView = padView;
    }

    // ------------------------------------------------------------------
    // Private helper methods
    // ------------------------------------------------------------------

    private boolean handlePad5Touch(View v, MotionEvent event) {
        // Serves padPosition 4: view id Pad5, slot field padSound5. Only a plain ACTION_DOWN plays.
        // getAction() is compared unmasked, so ACTION_POINTER_DOWN from an extra finger on this
        // view plays nothing. Every other action returns false, so the view's own onTouchEvent
        // still sees those events.
        if (event.getAction() != MotionEvent.ACTION_DOWN) return false;
        // Local alias for the activity. Every later read of the slot field, the soundId fields and
        // soundPlayer during this press goes through it.
        CyneLixActivity localActivity = activity;
        // A fresh Animation is inflated from R.anim.pulse_in on each press, using the application
        // context rather than the activity itself. Nothing is cached between touches, so rapid
        // taps each build their own animation objects, and an ACTION_DOWN is the only event that
        // pays this cost.
        Animation pulseIn = AnimationUtils.loadAnimation(localActivity.getApplicationContext(), R.anim.pulse_in);
        // The pulse targets padView, not v, and starts before the id check below. The pad
        // therefore flashes on every ACTION_DOWN that reaches this helper, even when the id test
        // fails or the slot value matches nothing and no sound follows.
        padView.startAnimation(pulseIn);
        // pulse_out is loaded the same way and started on the same view right after pulse_in, with
        // nothing in between. Both are started before any sound call.
        Animation pulseOut = AnimationUtils.loadAnimation(localActivity.getApplicationContext(), R.anim.pulse_out);
        // Nothing here waits for either animation to end. Playback below begins in the same
        // callback as the pulse, so the sound is not delayed by the animation length.
        padView.startAnimation(pulseOut);
        // Sound is gated on the view id, not on padPosition alone. Suppose this listener, with
        // padPosition 4, were attached to a view whose id is padImage6. The press would pulse
        // padView, skip every slot test below and still return true, so the gesture would be
        // consumed without a sound.
        if (v.getId() == R.id.padImage5) {
            // Slot 1 is the pad-specific slot, and on Pad5 it plays soundId2. Worked case:
            // padSound5 = 1 and soundId2 = 7 gives playSound(7). Each of the other 24 tests below
            // then fails, because padSound5 equals none of their constants.
            if (localActivity.padSound5 == 1) {
                int soundId2 = localActivity.soundId2;
                // A soundId field holding 0 is skipped. A slot whose sound id is still 0 stays
                // silent, while the pulse and the true result are unaffected. Any non-zero value,
                // negative included, is passed to soundPlayer as read.
                if (soundId2 != 0) {
                    // playSound receives the raw id read from the activity, and what happens next
                    // is up to soundPlayer. As long as the slot value stays put during the press,
                    // exactly one of the 25 tests can match, so a press makes at most one
                    // playSound call.
                    localActivity.soundPlayer.playSound(soundId2);
                }

            }
            // The slot tests are separate if statements, not an else-if chain, so all 25
            // comparisons run on each press and only the one equal to the slot value fires. A slot
            // value outside 1–25, such as 0, 26 or a negative number, matches none of them, and
            // the press pulses and returns true in silence.
            if (localActivity.padSound5 == 2) {
                int soundId16 = localActivity.soundId16;
                if (soundId16 != 0) {
                    localActivity.soundPlayer.playSound(soundId16);
                }

            }
            if (localActivity.padSound5 == 3) {
                int soundId17 = localActivity.soundId17;
                if (soundId17 != 0) {
                    localActivity.soundPlayer.playSound(soundId17);
                }

            }
            // Slot 4 reads soundId10 here and on every pad except Pad7. Pad7 keeps soundId10 on
            // slot 1 and gives slot 4 to soundId15, so padSound5 = 4 and padSound7 = 4 play
            // different fields.
            if (localActivity.padSound5 == 4) {
                int soundId10 = localActivity.soundId10;
                if (soundId10 != 0) {
                    localActivity.soundPlayer.playSound(soundId10);
                }

            }
            // Slots 2, 3, 5, 6, 9, 11, 12, 14, 15, 16, 18, 22, 23 and 25 read the same field on
            // all eleven pads. Slot 5, for instance, is always soundId11. Apart from slot 1, each
            // pad differs from this shared table in at most one slot, and Pad6 in none.
            if (localActivity.padSound5 == 5) {
                int soundId11 = localActivity.soundId11;
                if (soundId11 != 0) {
                    localActivity.soundPlayer.playSound(soundId11);
                }

            }
            if (localActivity.padSound5 == 6) {
                int soundId12 = localActivity.soundId12;
                if (soundId12 != 0) {
                    localActivity.soundPlayer.playSound(soundId12);
                }

            }
            // Slot 7 is soundId20 on every pad but Pad2. Pad2 keeps soundId20 on slot 1, so its
            // slot 7 moves to soundId15.
            if (localActivity.padSound5 == 7) {
                int soundId20 = localActivity.soundId20;
                if (soundId20 != 0) {
                    localActivity.soundPlayer.playSound(soundId20);
                }

            }
            // Slot 8 plays soundId21 on every pad but Pad3. Pad3 holds soundId21 on slot 1 and
            // gives slot 8 to soundId15.
            if (localActivity.padSound5 == 8) {
                int soundId21 = localActivity.soundId21;
                if (soundId21 != 0) {
                    localActivity.soundPlayer.playSound(soundId21);
                }

            }
            if (localActivity.padSound5 == 9) {
                int soundId22 = localActivity.soundId22;
                if (soundId22 != 0) {
                    localActivity.soundPlayer.playSound(soundId22);
                }

            }
            // Slot 10 is soundId23 everywhere except Pad8, whose slot 1 already reads soundId23.
            // There padSound8 = 10 reaches soundId15 instead.
            if (localActivity.padSound5 == 10) {
                int soundId23 = localActivity.soundId23;
                if (soundId23 != 0) {
                    localActivity.soundPlayer.playSound(soundId23);
                }

            }
            if (localActivity.padSound5 == 11) {
                int soundId24 = localActivity.soundId24;
                if (soundId24 != 0) {
                    localActivity.soundPlayer.playSound(soundId24);
                }

            }
            if (localActivity.padSound5 == 12) {
                int soundId25 = localActivity.soundId25;
                if (soundId25 != 0) {
                    localActivity.soundPlayer.playSound(soundId25);
                }

            }
            // Slot 13 reads soundId4 on all pads except Pad1, where soundId4 sits on slot 1.
            if (localActivity.padSound5 == 13) {
                int soundId4 = localActivity.soundId4;
                if (soundId4 != 0) {
                    localActivity.soundPlayer.playSound(soundId4);
                }

            }
            if (localActivity.padSound5 == 14) {
                int soundId5 = localActivity.soundId5;
                if (soundId5 != 0) {
                    localActivity.soundPlayer.playSound(soundId5);
                }

            }
            if (localActivity.padSound5 == 15) {
                int soundId6 = localActivity.soundId6;
                if (soundId6 != 0) {
                    localActivity.soundPlayer.playSound(soundId6);
                }

            }
            if (localActivity.padSound5 == 16) {
                int soundId7 = localActivity.soundId7;
                if (soundId7 != 0) {
                    localActivity.soundPlayer.playSound(soundId7);
                }

            }
            // Slot 17 reads soundId13 on all pads except Pad4, which uses soundId13 for slot 1 and
            // soundId15 for slot 17.
            if (localActivity.padSound5 == 17) {
                int soundId13 = localActivity.soundId13;
                if (soundId13 != 0) {
                    localActivity.soundPlayer.playSound(soundId13);
                }

            }
            if (localActivity.padSound5 == 18) {
                int soundId1 = localActivity.soundId1;
                if (soundId1 != 0) {
                    localActivity.soundPlayer.playSound(soundId1);
                }

            }
            // Slot 19 is soundId8 on every pad but Pad10, whose slot 1 reads soundId8 and whose
            // slot 19 reads soundId15.
            if (localActivity.padSound5 == 19) {
                int soundId8 = localActivity.soundId8;
                if (soundId8 != 0) {
                    localActivity.soundPlayer.playSound(soundId8);
                }

            }
            // Slot 20 is soundId9 on every pad but Pad9, where soundId9 is on slot 1.
            if (localActivity.padSound5 == 20) {
                int soundId9 = localActivity.soundId9;
                if (soundId9 != 0) {
                    localActivity.soundPlayer.playSound(soundId9);
                }

            }
            // On most pads slot 21 plays soundId2. Here soundId2 is already on slot 1, so slot 21
            // takes soundId15, which no shared slot uses. The 25 slots therefore play 25 different
            // fields. Example: padSound5 = 21 plays soundId15.
            if (localActivity.padSound5 == 21) {
                int soundId15 = localActivity.soundId15;
                if (soundId15 != 0) {
                    localActivity.soundPlayer.playSound(soundId15);
                }

            }
            if (localActivity.padSound5 == 22) {
                int soundId18 = localActivity.soundId18;
                if (soundId18 != 0) {
                    localActivity.soundPlayer.playSound(soundId18);
                }

            }
            if (localActivity.padSound5 == 23) {
                int soundId14 = localActivity.soundId14;
                if (soundId14 != 0) {
                    localActivity.soundPlayer.playSound(soundId14);
                }

            }
            // Slot 24 is soundId3 everywhere except Pad11. Pad11 plays soundId3 from slot 1 and
            // soundId15 from slot 24.
            if (localActivity.padSound5 == 24) {
                int soundId3 = localActivity.soundId3;
                if (soundId3 != 0) {
                    localActivity.soundPlayer.playSound(soundId3);
                }

            }
            // Slot 25 is the highest value any branch tests, and it reads soundId19 on every pad.
            // Example: padSound5 = 25 with soundId19 = 12 calls playSound(12), while padSound5 =
            // 26 plays nothing.
            if (localActivity.padSound5 == 25) {
                int soundId19 = localActivity.soundId19;
                if (soundId19 != 0) {
                    localActivity.soundPlayer.playSound(soundId19);
                }

            }
        }
        // Reached for every ACTION_DOWN, whether or not a sound played. Returning true claims the
        // gesture, so the MOVE and UP events that follow are delivered back to this listener. The
        // early return at the top answers false for each of them, which lets the view's own
        // onTouchEvent see them.
        return true;
    }

    /**
     * Serves padPosition 5: view id Pad6, slot field padSound6. It follows the same steps and
     * returns as the Pad5 helper.
     */
    private boolean handlePad6Touch(View v, MotionEvent event) {
        // Same gate as the Pad5 helper. Anything other than a plain ACTION_DOWN, including
        // ACTION_UP, ACTION_MOVE and ACTION_CANCEL, ends here with false, before any animation is
        // loaded.
        if (event.getAction() != MotionEvent.ACTION_DOWN) return false;
        CyneLixActivity localActivity = activity;
        Animation pulseIn = AnimationUtils.loadAnimation(localActivity.getApplicationContext(), R.anim.pulse_in);
        padView.startAnimation(pulseIn);
        Animation pulseOut = AnimationUtils.loadAnimation(localActivity.getApplicationContext(), R.anim.pulse_out);
        padView.startAnimation(pulseOut);
        // A sound follows only when v is padImage6. The pulse above has already run either way.
        if (v.getId() == R.id.padImage6) {
            // Pad6 puts soundId15 straight on slot 1, so unlike the other pads it needs no swapped
            // slot: slots 2–25 follow the shared table exactly. Example: padSound6 = 21 plays
            // soundId2, whereas padSound5 = 21 plays soundId15.
            if (localActivity.padSound6 == 1) {
                int soundId15 = localActivity.soundId15;
                if (soundId15 != 0) {
                    localActivity.soundPlayer.playSound(soundId15);
                }

            }
            // Slot 2 plays soundId16 on every pad, Pad6 included.
            if (localActivity.padSound6 == 2) {
                int soundId16 = localActivity.soundId16;
                if (soundId16 != 0) {
                    localActivity.soundPlayer.playSound(soundId16);
                }

            }
            if (localActivity.padSound6 == 3) {
                int soundId17 = localActivity.soundId17;
                if (soundId17 != 0) {
                    localActivity.soundPlayer.playSound(soundId17);
                }

            }
            if (localActivity.padSound6 == 4) {
                int soundId10 = localActivity.soundId10;
                if (soundId10 != 0) {
                    localActivity.soundPlayer.playSound(soundId10);
                }

            }
            if (localActivity.padSound6 == 5) {
                int soundId11 = localActivity.soundId11;
                if (soundId11 != 0) {
                    localActivity.soundPlayer.playSound(soundId11);
                }

            }
            if (localActivity.padSound6 == 6) {
                int soundId12 = localActivity.soundId12;
                if (soundId12 != 0) {
                    localActivity.soundPlayer.playSound(soundId12);
                }

            }
            if (localActivity.padSound6 == 7) {
                int soundId20 = localActivity.soundId20;
                if (soundId20 != 0) {
                    localActivity.soundPlayer.playSound(soundId20);
                }

            }
            // Slot 8 here is the shared soundId21. Pad6's slot 1 took soundId15, which no shared
            // slot uses, so none of the shared fields had to move.
            if (localActivity.padSound6 == 8) {
                int soundId21 = localActivity.soundId21;
                if (soundId21 != 0) {
                    localActivity.soundPlayer.playSound(soundId21);
                }

            }
            if (localActivity.padSound6 == 9) {
                int soundId22 = localActivity.soundId22;
                if (soundId22 != 0) {
                    localActivity.soundPlayer.playSound(soundId22);
                }

            }
            if (localActivity.padSound6 == 10) {
                int soundId23 = localActivity.soundId23;
                if (soundId23 != 0) {
                    localActivity.soundPlayer.playSound(soundId23);
                }

            }
            if (localActivity.padSound6 == 11) {
                int soundId24 = localActivity.soundId24;
                if (soundId24 != 0) {
                    localActivity.soundPlayer.playSound(soundId24);
                }

            }
            if (localActivity.padSound6 == 12) {
                int soundId25 = localActivity.soundId25;
                if (soundId25 != 0) {
                    localActivity.soundPlayer.playSound(soundId25);
                }

            }
            if (localActivity.padSound6 == 13) {
                int soundId4 = localActivity.soundId4;
                if (soundId4 != 0) {
                    localActivity.soundPlayer.playSound(soundId4);
                }

            }
            if (localActivity.padSound6 == 14) {
                int soundId5 = localActivity.soundId5;
                if (soundId5 != 0) {
                    localActivity.soundPlayer.playSound(soundId5);
                }

            }
            if (localActivity.padSound6 == 15) {
                int soundId6 = localActivity.soundId6;
                if (soundId6 != 0) {
                    localActivity.soundPlayer.playSound(soundId6);
                }

            }
            if (localActivity.padSound6 == 16) {
                int soundId7 = localActivity.soundId7;
                if (soundId7 != 0) {
                    localActivity.soundPlayer.playSound(soundId7);
                }

            }
            if (localActivity.padSound6 == 17) {
                int soundId13 = localActivity.soundId13;
                if (soundId13 != 0) {
                    localActivity.soundPlayer.playSound(soundId13);
                }

            }
            if (localActivity.padSound6 == 18) {
                int soundId1 = localActivity.soundId1;
                if (soundId1 != 0) {
                    localActivity.soundPlayer.playSound(soundId1);
                }

            }
            if (localActivity.padSound6 == 19) {
                int soundId8 = localActivity.soundId8;
                if (soundId8 != 0) {
                    localActivity.soundPlayer.playSound(soundId8);
                }

            }
            if (localActivity.padSound6 == 20) {
                int soundId9 = localActivity.soundId9;
                if (soundId9 != 0) {
                    localActivity.soundPlayer.playSound(soundId9);
                }

            }
            if (localActivity.padSound6 == 21) {
                int soundId2 = localActivity.soundId2;
                if (soundId2 != 0) {
                    localActivity.soundPlayer.playSound(soundId2);
                }

            }
            if (localActivity.padSound6 == 22) {
                int soundId18 = localActivity.soundId18;
                if (soundId18 != 0) {
                    localActivity.soundPlayer.playSound(soundId18);
                }

            }
            if (localActivity.padSound6 == 23) {
                int soundId14 = localActivity.soundId14;
                if (soundId14 != 0) {
                    localActivity.soundPlayer.playSound(soundId14);
                }

            }
            if (localActivity.padSound6 == 24) {
                int soundId3 = localActivity.soundId3;
                if (soundId3 != 0) {
                    localActivity.soundPlayer.playSound(soundId3);
                }

            }
            // Slot 25 reads soundId19 here too. A padSound6 above 25 or below 1 plays nothing but
            // still pulses and returns true.
            if (localActivity.padSound6 == 25) {
                int soundId19 = localActivity.soundId19;
                if (soundId19 != 0) {
                    localActivity.soundPlayer.playSound(soundId19);
                }

            }
        }
        // Same result as the Pad5 helper: the gesture is consumed whether or not padSound6 matched
        // a slot.
        return true;
    }

    /**
     * Serves padPosition 6: view id Pad7, slot field padSound7. Same steps and return values as the
     * Pad5 helper.
     */
    private boolean handlePad7Touch(View v, MotionEvent event) {
        // Non-DOWN events leave here with false and without touching padView or the activity.
        if (event.getAction() != MotionEvent.ACTION_DOWN) return false;
        CyneLixActivity localActivity = activity;
        Animation pulseIn = AnimationUtils.loadAnimation(localActivity.getApplicationContext(), R.anim.pulse_in);
        padView.startAnimation(pulseIn);
        Animation pulseOut = AnimationUtils.loadAnimation(localActivity.getApplicationContext(), R.anim.pulse_out);
        padView.startAnimation(pulseOut);
        // A sound follows only when v is padImage7. Otherwise the press pulses, stays silent and
        // returns true.
        if (v.getId() == R.id.padImage7) {
            // Pad7's slot 1 reads soundId10. With padSound7 = 1 and soundId10 = 0, the zero guard
            // below skips playback, so the press only pulses.
            if (localActivity.padSound7 == 1) {
                int soundId10 = localActivity.soundId10;
                if (soundId10 != 0) {
                    localActivity.soundPlayer.playSound(soundId10);
                }

            }
            if (localActivity.padSound7 == 2) {
                int soundId16 = localActivity.soundId16;
                if (soundId16 != 0) {
                    localActivity.soundPlayer.playSound(soundId16);
                }

            }
            if (localActivity.padSound7 == 3) {
                int soundId17 = localActivity.soundId17;
                if (soundId17 != 0) {
                    localActivity.soundPlayer.playSound(soundId17);
                }

            }
            // Pad7's swap: because soundId10 now sits on slot 1, slot 4 plays soundId15. Example:
            // padSound7 = 4 plays soundId15, while padSound6 = 4 plays soundId10.
            if (localActivity.padSound7 == 4) {
                int soundId15 = localActivity.soundId15;
                if (soundId15 != 0) {
                    localActivity.soundPlayer.playSound(soundId15);
                }

            }
            if (localActivity.padSound7 == 5) {
                int soundId11 = localActivity.soundId11;
                if (soundId11 != 0) {
                    localActivity.soundPlayer.playSound(soundId11);
                }

            }
            if (localActivity.padSound7 == 6) {
                int soundId12 = localActivity.soundId12;
                if (soundId12 != 0) {
                    localActivity.soundPlayer.playSound(soundId12);
                }

            }
            if (localActivity.padSound7 == 7) {
                int soundId20 = localActivity.soundId20;
                if (soundId20 != 0) {
                    localActivity.soundPlayer.playSound(soundId20);
                }

            }
            if (localActivity.padSound7 == 8) {
                int soundId21 = localActivity.soundId21;
                if (soundId21 != 0) {
                    localActivity.soundPlayer.playSound(soundId21);
                }

            }
            if (localActivity.padSound7 == 9) {
                int soundId22 = localActivity.soundId22;
                if (soundId22 != 0) {
                    localActivity.soundPlayer.playSound(soundId22);
                }

            }
            if (localActivity.padSound7 == 10) {
                int soundId23 = localActivity.soundId23;
                if (soundId23 != 0) {
                    localActivity.soundPlayer.playSound(soundId23);
                }

            }
            if (localActivity.padSound7 == 11) {
                int soundId24 = localActivity.soundId24;
                if (soundId24 != 0) {
                    localActivity.soundPlayer.playSound(soundId24);
                }

            }
            if (localActivity.padSound7 == 12) {
                int soundId25 = localActivity.soundId25;
                if (soundId25 != 0) {
                    localActivity.soundPlayer.playSound(soundId25);
                }

            }
            if (localActivity.padSound7 == 13) {
                int soundId4 = localActivity.soundId4;
                if (soundId4 != 0) {
                    localActivity.soundPlayer.playSound(soundId4);
                }

            }
            if (localActivity.padSound7 == 14) {
                int soundId5 = localActivity.soundId5;
                if (soundId5 != 0) {
                    localActivity.soundPlayer.playSound(soundId5);
                }

            }
            if (localActivity.padSound7 == 15) {
                int soundId6 = localActivity.soundId6;
                if (soundId6 != 0) {
                    localActivity.soundPlayer.playSound(soundId6);
                }

            }
            if (localActivity.padSound7 == 16) {
                int soundId7 = localActivity.soundId7;
                if (soundId7 != 0) {
                    localActivity.soundPlayer.playSound(soundId7);
                }

            }
            if (localActivity.padSound7 == 17) {
                int soundId13 = localActivity.soundId13;
                if (soundId13 != 0) {
                    localActivity.soundPlayer.playSound(soundId13);
                }

            }
            if (localActivity.padSound7 == 18) {
                int soundId1 = localActivity.soundId1;
                if (soundId1 != 0) {
                    localActivity.soundPlayer.playSound(soundId1);
                }

            }
            if (localActivity.padSound7 == 19) {
                int soundId8 = localActivity.soundId8;
                if (soundId8 != 0) {
                    localActivity.soundPlayer.playSound(soundId8);
                }

            }
            if (localActivity.padSound7 == 20) {
                int soundId9 = localActivity.soundId9;
                if (soundId9 != 0) {
                    localActivity.soundPlayer.playSound(soundId9);
                }

            }
            if (localActivity.padSound7 == 21) {
                int soundId2 = localActivity.soundId2;
                if (soundId2 != 0) {
                    localActivity.soundPlayer.playSound(soundId2);
                }

            }
            if (localActivity.padSound7 == 22) {
                int soundId18 = localActivity.soundId18;
                if (soundId18 != 0) {
                    localActivity.soundPlayer.playSound(soundId18);
                }

            }
            if (localActivity.padSound7 == 23) {
                int soundId14 = localActivity.soundId14;
                if (soundId14 != 0) {
                    localActivity.soundPlayer.playSound(soundId14);
                }

            }
            if (localActivity.padSound7 == 24) {
                int soundId3 = localActivity.soundId3;
                if (soundId3 != 0) {
                    localActivity.soundPlayer.playSound(soundId3);
                }

            }
            if (localActivity.padSound7 == 25) {
                int soundId19 = localActivity.soundId19;
                if (soundId19 != 0) {
                    localActivity.soundPlayer.playSound(soundId19);
                }

            }
        }
        // As with every helper, true here means an ACTION_DOWN was seen, not that a sound was
        // played.
        return true;
    }

    /**
     * Serves padPosition 7: view id Pad8, slot field padSound8. Same steps and return values as the
     * Pad5 helper.
     */
    private boolean handlePad8Touch(View v, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_DOWN) return false;
        CyneLixActivity localActivity = activity;
        Animation pulseIn = AnimationUtils.loadAnimation(localActivity.getApplicationContext(), R.anim.pulse_in);
        padView.startAnimation(pulseIn);
        Animation pulseOut = AnimationUtils.loadAnimation(localActivity.getApplicationContext(), R.anim.pulse_out);
        padView.startAnimation(pulseOut);
        // A sound follows only when v is padImage8.
        if (v.getId() == R.id.padImage8) {
            // Pad8's slot 1 reads soundId23, which the other pads keep on slot 10. The matching
            // swap for slot 10 appears further down in this helper.
            if (localActivity.padSound8 == 1) {
                int soundId23 = localActivity.soundId23;
                if (soundId23 != 0) {
                    localActivity.soundPlayer.playSound(soundId23);
                }

            }
            if (localActivity.padSound8 == 2) {
                int soundId16 = localActivity.soundId16;
                if (soundId16 != 0) {
                    localActivity.soundPlayer.playSound(soundId16);
                }

            }
            if (localActivity.padSound8 == 3) {
                int soundId17 = localActivity.soundId17;
                if (soundId17 != 0) {
                    localActivity.soundPlayer.playSound(soundId17);
                }

            }
            // Slot 4 on Pad8 keeps the shared soundId10. Only slot 10 differs from the shared
            // table on this pad.
            if (localActivity.padSound8 == 4) {
                int soundId10 = localActivity.soundId10;
                if (soundId10 != 0) {
                    localActivity.soundPlayer.playSound(soundId10);
                }

            }
            if (localActivity.padSound8 == 5) {
                int soundId11 = localActivity.soundId11;
                if (soundId11 != 0) {
                    localActivity.soundPlayer.playSound(soundId11);
                }

            }
            if (localActivity.padSound8 == 6) {
                int soundId12 = localActivity.soundId12;
                if (soundId12 != 0) {
                    localActivity.soundPlayer.playSound(soundId12);
                }

            }
            if (localActivity.padSound8 == 7) {
                int soundId20 = localActivity.soundId20;
                if (soundId20 != 0) {
                    localActivity.soundPlayer.playSound(soundId20);
                }

            }
            if (localActivity.padSound8 == 8) {
                int soundId21 = localActivity.soundId21;
                if (soundId21 != 0) {
                    localActivity.soundPlayer.playSound(soundId21);
                }

            }
            if (localActivity.padSound8 == 9) {
                int soundId22 = localActivity.soundId22;
                if (soundId22 != 0) {
                    localActivity.soundPlayer.playSound(soundId22);
                }

            }
            // This is the swapped slot. padSound8 = 10 plays soundId15, not soundId23, so each of
            // the 25 fields stays on exactly one slot.
            if (localActivity.padSound8 == 10) {
                int soundId15 = localActivity.soundId15;
                if (soundId15 != 0) {
                    localActivity.soundPlayer.playSound(soundId15);
                }

            }
            if (localActivity.padSound8 == 11) {
                int soundId24 = localActivity.soundId24;
                if (soundId24 != 0) {
                    localActivity.soundPlayer.playSound(soundId24);
                }

            }
            if (localActivity.padSound8 == 12) {
                int soundId25 = localActivity.soundId25;
                if (soundId25 != 0) {
                    localActivity.soundPlayer.playSound(soundId25);
                }

            }
            if (localActivity.padSound8 == 13) {
                int soundId4 = localActivity.soundId4;
                if (soundId4 != 0) {
                    localActivity.soundPlayer.playSound(soundId4);
                }

            }
            if (localActivity.padSound8 == 14) {
                int soundId5 = localActivity.soundId5;
                if (soundId5 != 0) {
                    localActivity.soundPlayer.playSound(soundId5);
                }

            }
            if (localActivity.padSound8 == 15) {
                int soundId6 = localActivity.soundId6;
                if (soundId6 != 0) {
                    localActivity.soundPlayer.playSound(soundId6);
                }

            }
            if (localActivity.padSound8 == 16) {
                int soundId7 = localActivity.soundId7;
                if (soundId7 != 0) {
                    localActivity.soundPlayer.playSound(soundId7);
                }

            }
            if (localActivity.padSound8 == 17) {
                int soundId13 = localActivity.soundId13;
                if (soundId13 != 0) {
                    localActivity.soundPlayer.playSound(soundId13);
                }

            }
            if (localActivity.padSound8 == 18) {
                int soundId1 = localActivity.soundId1;
                if (soundId1 != 0) {
                    localActivity.soundPlayer.playSound(soundId1);
                }

            }
            if (localActivity.padSound8 == 19) {
                int soundId8 = localActivity.soundId8;
                if (soundId8 != 0) {
                    localActivity.soundPlayer.playSound(soundId8);
                }

            }
            if (localActivity.padSound8 == 20) {
                int soundId9 = localActivity.soundId9;
                if (soundId9 != 0) {
                    localActivity.soundPlayer.playSound(soundId9);
                }

            }
            if (localActivity.padSound8 == 21) {
                int soundId2 = localActivity.soundId2;
                if (soundId2 != 0) {
                    localActivity.soundPlayer.playSound(soundId2);
                }

            }
            if (localActivity.padSound8 == 22) {
                int soundId18 = localActivity.soundId18;
                if (soundId18 != 0) {
                    localActivity.soundPlayer.playSound(soundId18);
                }

            }
            if (localActivity.padSound8 == 23) {
                int soundId14 = localActivity.soundId14;
                if (soundId14 != 0) {
                    localActivity.soundPlayer.playSound(soundId14);
                }

            }
            if (localActivity.padSound8 == 24) {
                int soundId3 = localActivity.soundId3;
                if (soundId3 != 0) {
                    localActivity.soundPlayer.playSound(soundId3);
                }

            }
            if (localActivity.padSound8 == 25) {
                int soundId19 = localActivity.soundId19;
                if (soundId19 != 0) {
                    localActivity.soundPlayer.playSound(soundId19);
                }

            }
        }
        return true;
    }

    /**
     * Serves padPosition 8: view id Pad9, slot field padSound9. Same steps and return values as the
     * Pad5 helper.
     */
    private boolean handlePad9Touch(View v, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_DOWN) return false;
        CyneLixActivity localActivity = activity;
        Animation pulseIn = AnimationUtils.loadAnimation(localActivity.getApplicationContext(), R.anim.pulse_in);
        padView.startAnimation(pulseIn);
        Animation pulseOut = AnimationUtils.loadAnimation(localActivity.getApplicationContext(), R.anim.pulse_out);
        padView.startAnimation(pulseOut);
        // A sound follows only when v is padImage9.
        if (v.getId() == R.id.padImage9) {
            // Pad9's slot 1 reads soundId9, the field that slot 20 holds on other pads. Worked
            // case: padSound9 = 1 with soundId9 = 3 calls playSound(3).
            if (localActivity.padSound9 == 1) {
                int soundId9 = localActivity.soundId9;
                if (soundId9 != 0) {
                    localActivity.soundPlayer.playSound(soundId9);
                }

            }
            if (localActivity.padSound9 == 2) {
                int soundId16 = localActivity.soundId16;
                if (soundId16 != 0) {
                    localActivity.soundPlayer.playSound(soundId16);
                }

            }
            if (localActivity.padSound9 == 3) {
                int soundId17 = localActivity.soundId17;
                if (soundId17 != 0) {
                    localActivity.soundPlayer.playSound(soundId17);
                }

            }
            if (localActivity.padSound9 == 4) {
                int soundId10 = localActivity.soundId10;
                if (soundId10 != 0) {
                    localActivity.soundPlayer.playSound(soundId10);
                }

            }
            if (localActivity.padSound9 == 5) {
                int soundId11 = localActivity.soundId11;
                if (soundId11 != 0) {
                    localActivity.soundPlayer.playSound(soundId11);
                }

            }
            if (localActivity.padSound9 == 6) {
                int soundId12 = localActivity.soundId12;
                if (soundId12 != 0) {
                    localActivity.soundPlayer.playSound(soundId12);
                }

            }
            if (localActivity.padSound9 == 7) {
                int soundId20 = localActivity.soundId20;
                if (soundId20 != 0) {
                    localActivity.soundPlayer.playSound(soundId20);
                }

            }
            if (localActivity.padSound9 == 8) {
                int soundId21 = localActivity.soundId21;
                if (soundId21 != 0) {
                    localActivity.soundPlayer.playSound(soundId21);
                }

            }
            if (localActivity.padSound9 == 9) {
                int soundId22 = localActivity.soundId22;
                if (soundId22 != 0) {
                    localActivity.soundPlayer.playSound(soundId22);
                }

            }
            if (localActivity.padSound9 == 10) {
                int soundId23 = localActivity.soundId23;
                if (soundId23 != 0) {
                    localActivity.soundPlayer.playSound(soundId23);
                }

            }
            if (localActivity.padSound9 == 11) {
                int soundId24 = localActivity.soundId24;
                if (soundId24 != 0) {
                    localActivity.soundPlayer.playSound(soundId24);
                }

            }
            if (localActivity.padSound9 == 12) {
                int soundId25 = localActivity.soundId25;
                if (soundId25 != 0) {
                    localActivity.soundPlayer.playSound(soundId25);
                }

            }
            if (localActivity.padSound9 == 13) {
                int soundId4 = localActivity.soundId4;
                if (soundId4 != 0) {
                    localActivity.soundPlayer.playSound(soundId4);
                }

            }
            if (localActivity.padSound9 == 14) {
                int soundId5 = localActivity.soundId5;
                if (soundId5 != 0) {
                    localActivity.soundPlayer.playSound(soundId5);
                }

            }
            if (localActivity.padSound9 == 15) {
                int soundId6 = localActivity.soundId6;
                if (soundId6 != 0) {
                    localActivity.soundPlayer.playSound(soundId6);
                }

            }
            if (localActivity.padSound9 == 16) {
                int soundId7 = localActivity.soundId7;
                if (soundId7 != 0) {
                    localActivity.soundPlayer.playSound(soundId7);
                }

            }
            if (localActivity.padSound9 == 17) {
                int soundId13 = localActivity.soundId13;
                if (soundId13 != 0) {
                    localActivity.soundPlayer.playSound(soundId13);
                }

            }
            if (localActivity.padSound9 == 18) {
                int soundId1 = localActivity.soundId1;
                if (soundId1 != 0) {
                    localActivity.soundPlayer.playSound(soundId1);
                }

            }
            if (localActivity.padSound9 == 19) {
                int soundId8 = localActivity.soundId8;
                if (soundId8 != 0) {
                    localActivity.soundPlayer.playSound(soundId8);
                }

            }
            // This is the swapped slot. padSound9 = 20 plays soundId15 here, while on Pad1 the
            // same value plays soundId9.
            if (localActivity.padSound9 == 20) {
                int soundId15 = localActivity.soundId15;
                if (soundId15 != 0) {
                    localActivity.soundPlayer.playSound(soundId15);
                }

            }
            // Slot 21 keeps soundId2 on Pad9, since this pad's only swap is slot 20.
            if (localActivity.padSound9 == 21) {
                int soundId2 = localActivity.soundId2;
                if (soundId2 != 0) {
                    localActivity.soundPlayer.playSound(soundId2);
                }

            }
            if (localActivity.padSound9 == 22) {
                int soundId18 = localActivity.soundId18;
                if (soundId18 != 0) {
                    localActivity.soundPlayer.playSound(soundId18);
                }

            }
            if (localActivity.padSound9 == 23) {
                int soundId14 = localActivity.soundId14;
                if (soundId14 != 0) {
                    localActivity.soundPlayer.playSound(soundId14);
                }

            }
            if (localActivity.padSound9 == 24) {
                int soundId3 = localActivity.soundId3;
                if (soundId3 != 0) {
                    localActivity.soundPlayer.playSound(soundId3);
                }

            }
            if (localActivity.padSound9 == 25) {
                int soundId19 = localActivity.soundId19;
                if (soundId19 != 0) {
                    localActivity.soundPlayer.playSound(soundId19);
                }

            }
        }
        return true;
    }

    /**
     * Serves padPosition 9: view id Pad10, slot field padSound10. Same steps and return values as
     * the Pad5 helper.
     */
    private boolean handlePad10Touch(View v, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_DOWN) return false;
        CyneLixActivity localActivity = activity;
        Animation pulseIn = AnimationUtils.loadAnimation(localActivity.getApplicationContext(), R.anim.pulse_in);
        padView.startAnimation(pulseIn);
        Animation pulseOut = AnimationUtils.loadAnimation(localActivity.getApplicationContext(), R.anim.pulse_out);
        padView.startAnimation(pulseOut);
        // A sound follows only when v is padImage10.
        if (v.getId() == R.id.padImage10) {
            // Pad10's slot 1 reads soundId8, which slot 19 holds on other pads. Example:
            // padSound10 = 1 plays soundId8, and no other slot of Pad10 reads soundId8.
            if (localActivity.padSound10 == 1) {
                int soundId8 = localActivity.soundId8;
                if (soundId8 != 0) {
                    localActivity.soundPlayer.playSound(soundId8);
                }

            }
            if (localActivity.padSound10 == 2) {
                int soundId16 = localActivity.soundId16;
                if (soundId16 != 0) {
                    localActivity.soundPlayer.playSound(soundId16);
                }

            }
            if (localActivity.padSound10 == 3) {
                int soundId17 = localActivity.soundId17;
                if (soundId17 != 0) {
                    localActivity.soundPlayer.playSound(soundId17);
                }

            }
            if (localActivity.padSound10 == 4) {
                int soundId10 = localActivity.soundId10;
                if (soundId10 != 0) {
                    localActivity.soundPlayer.playSound(soundId10);
                }

            }
            if (localActivity.padSound10 == 5) {
                int soundId11 = localActivity.soundId11;
                if (soundId11 != 0) {
                    localActivity.soundPlayer.playSound(soundId11);
                }

            }
            if (localActivity.padSound10 == 6) {
                int soundId12 = localActivity.soundId12;
                if (soundId12 != 0) {
                    localActivity.soundPlayer.playSound(soundId12);
                }

            }
            if (localActivity.padSound10 == 7) {
                int soundId20 = localActivity.soundId20;
                if (soundId20 != 0) {
                    localActivity.soundPlayer.playSound(soundId20);
                }

            }
            if (localActivity.padSound10 == 8) {
                int soundId21 = localActivity.soundId21;
                if (soundId21 != 0) {
                    localActivity.soundPlayer.playSound(soundId21);
                }

            }
            if (localActivity.padSound10 == 9) {
                int soundId22 = localActivity.soundId22;
                if (soundId22 != 0) {
                    localActivity.soundPlayer.playSound(soundId22);
                }

            }
            if (localActivity.padSound10 == 10) {
                int soundId23 = localActivity.soundId23;
                if (soundId23 != 0) {
                    localActivity.soundPlayer.playSound(soundId23);
                }

            }
            if (localActivity.padSound10 == 11) {
                int soundId24 = localActivity.soundId24;
                if (soundId24 != 0) {
                    localActivity.soundPlayer.playSound(soundId24);
                }

            }
            if (localActivity.padSound10 == 12) {
                int soundId25 = localActivity.soundId25;
                if (soundId25 != 0) {
                    localActivity.soundPlayer.playSound(soundId25);
                }

            }
            if (localActivity.padSound10 == 13) {
                int soundId4 = localActivity.soundId4;
                if (soundId4 != 0) {
                    localActivity.soundPlayer.playSound(soundId4);
                }

            }
            if (localActivity.padSound10 == 14) {
                int soundId5 = localActivity.soundId5;
                if (soundId5 != 0) {
                    localActivity.soundPlayer.playSound(soundId5);
                }

            }
            if (localActivity.padSound10 == 15) {
                int soundId6 = localActivity.soundId6;
                if (soundId6 != 0) {
                    localActivity.soundPlayer.playSound(soundId6);
                }

            }
            if (localActivity.padSound10 == 16) {
                int soundId7 = localActivity.soundId7;
                if (soundId7 != 0) {
                    localActivity.soundPlayer.playSound(soundId7);
                }

            }
            if (localActivity.padSound10 == 17) {
                int soundId13 = localActivity.soundId13;
                if (soundId13 != 0) {
                    localActivity.soundPlayer.playSound(soundId13);
                }

            }
            if (localActivity.padSound10 == 18) {
                int soundId1 = localActivity.soundId1;
                if (soundId1 != 0) {
                    localActivity.soundPlayer.playSound(soundId1);
                }

            }
            // This is the swapped slot. padSound10 = 19 plays soundId15; slot 20 still plays
            // soundId9.
            if (localActivity.padSound10 == 19) {
                int soundId15 = localActivity.soundId15;
                if (soundId15 != 0) {
                    localActivity.soundPlayer.playSound(soundId15);
                }

            }
            if (localActivity.padSound10 == 20) {
                // soundId9b holds the same soundId9 field that the other pads read on slot 20.
                // Only the local variable's name differs.
                int soundId9b = localActivity.soundId9;
                if (soundId9b != 0) {
                    localActivity.soundPlayer.playSound(soundId9b);
                }

            }
            if (localActivity.padSound10 == 21) {
                int soundId2 = localActivity.soundId2;
                if (soundId2 != 0) {
                    localActivity.soundPlayer.playSound(soundId2);
                }

            }
            if (localActivity.padSound10 == 22) {
                int soundId18 = localActivity.soundId18;
                if (soundId18 != 0) {
                    localActivity.soundPlayer.playSound(soundId18);
                }

            }
            if (localActivity.padSound10 == 23) {
                int soundId14 = localActivity.soundId14;
                if (soundId14 != 0) {
                    localActivity.soundPlayer.playSound(soundId14);
                }

            }
            if (localActivity.padSound10 == 24) {
                int soundId3 = localActivity.soundId3;
                if (soundId3 != 0) {
                    localActivity.soundPlayer.playSound(soundId3);
                }

            }
            if (localActivity.padSound10 == 25) {
                int soundId19 = localActivity.soundId19;
                if (soundId19 != 0) {
                    localActivity.soundPlayer.playSound(soundId19);
                }

            }
        }
        return true;
    }

    /**
     * Dispatches on padPosition. Each branch does the same thing for its own pad: on ACTION_DOWN it
     * pulses padView, then plays the sound that the pad's slot value picks if the touched view has
     * the expected id. It returns true for ACTION_DOWN and false for anything else.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // The switch runs on every event, not only on ACTION_DOWN, so the action test sits inside
        // each branch. A non-DOWN event costs one switch and one comparison before false is
        // returned.
        switch (padPosition) {
            // padPosition 0: view id Pad1, slot field padSound1, written inline. It uses a handled
            // flag instead of an early return, but the results match the other branches: true only
            // for ACTION_DOWN.
            case 0: {
                // handled stays false unless the DOWN block below runs, and it is the only value
                // this branch returns.
                boolean handled = false;
                // The whole Pad1 body is nested under this test instead of behind an early return.
                // For any other action, control skips to the final return with handled still
                // false.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    {
                        CyneLixActivity localActivity = activity;
                        // Pad1 loads and starts both pulses inside the DOWN block, so, as on every
                        // other pad, no animation object is built for MOVE or UP events. The order
                        // is the same: pulse_in first, then pulse_out, both on padView and both
                        // before the id test.
                        Animation pulseIn = AnimationUtils.loadAnimation(localActivity.getApplicationContext(), R.anim.pulse_in);
                        padView.startAnimation(pulseIn);
                        Animation pulseOut = AnimationUtils.loadAnimation(localActivity.getApplicationContext(), R.anim.pulse_out);
                        padView.startAnimation(pulseOut);
                        // Pad1 plays a sound only when v has id padImage1. Any other id keeps the
                        // pulse and still ends with handled set to true.
                        if (v.getId() == R.id.padImage1) {
                            // Pad1's slot 1 is soundId4, the field that slot 13 carries on other
                            // pads. Worked case: padSound1 = 1 with soundId4 = 5 calls
                            // playSound(5).
                            if (localActivity.padSound1 == 1) {
                                int soundId4 = localActivity.soundId4;
                                if (soundId4 != 0) {
                                    localActivity.soundPlayer.playSound(soundId4);
                                }

                            }
                            if (localActivity.padSound1 == 2) {
                                int soundId16 = localActivity.soundId16;
                                if (soundId16 != 0) {
                                    localActivity.soundPlayer.playSound(soundId16);
                                }

                            }
                            if (localActivity.padSound1 == 3) {
                                int soundId17 = localActivity.soundId17;
                                if (soundId17 != 0) {
                                    localActivity.soundPlayer.playSound(soundId17);
                                }

                            }
                            if (localActivity.padSound1 == 4) {
                                int soundId10 = localActivity.soundId10;
                                if (soundId10 != 0) {
                                    localActivity.soundPlayer.playSound(soundId10);
                                }

                            }
                            if (localActivity.padSound1 == 5) {
                                int soundId11 = localActivity.soundId11;
                                if (soundId11 != 0) {
                                    localActivity.soundPlayer.playSound(soundId11);
                                }

                            }
                            if (localActivity.padSound1 == 6) {
                                int soundId12 = localActivity.soundId12;
                                if (soundId12 != 0) {
                                    localActivity.soundPlayer.playSound(soundId12);
                                }

                            }
                            if (localActivity.padSound1 == 7) {
                                int soundId20 = localActivity.soundId20;
                                if (soundId20 != 0) {
                                    localActivity.soundPlayer.playSound(soundId20);
                                }

                            }
                            if (localActivity.padSound1 == 8) {
                                int soundId21 = localActivity.soundId21;
                                if (soundId21 != 0) {
                                    localActivity.soundPlayer.playSound(soundId21);
                                }

                            }
                            if (localActivity.padSound1 == 9) {
                                int soundId22 = localActivity.soundId22;
                                if (soundId22 != 0) {
                                    localActivity.soundPlayer.playSound(soundId22);
                                }

                            }
                            if (localActivity.padSound1 == 10) {
                                int soundId23 = localActivity.soundId23;
                                if (soundId23 != 0) {
                                    localActivity.soundPlayer.playSound(soundId23);
                                }

                            }
                            if (localActivity.padSound1 == 11) {
                                int soundId24 = localActivity.soundId24;
                                if (soundId24 != 0) {
                                    localActivity.soundPlayer.playSound(soundId24);
                                }

                            }
                            if (localActivity.padSound1 == 12) {
                                int soundId25 = localActivity.soundId25;
                                if (soundId25 != 0) {
                                    localActivity.soundPlayer.playSound(soundId25);
                                }

                            }
                            // This is the swapped slot. padSound1 = 13 plays soundId15 so that
                            // soundId4 appears only once among the 25 slots.
                            if (localActivity.padSound1 == 13) {
                                int soundId15 = localActivity.soundId15;
                                if (soundId15 != 0) {
                                    localActivity.soundPlayer.playSound(soundId15);
                                }

                            }
                            if (localActivity.padSound1 == 14) {
                                int soundId5 = localActivity.soundId5;
                                if (soundId5 != 0) {
                                    localActivity.soundPlayer.playSound(soundId5);
                                }

                            }
                            if (localActivity.padSound1 == 15) {
                                int soundId6 = localActivity.soundId6;
                                if (soundId6 != 0) {
                                    localActivity.soundPlayer.playSound(soundId6);
                                }

                            }
                            if (localActivity.padSound1 == 16) {
                                int soundId7 = localActivity.soundId7;
                                if (soundId7 != 0) {
                                    localActivity.soundPlayer.playSound(soundId7);
                                }

                            }
                            if (localActivity.padSound1 == 17) {
                                int soundId13 = localActivity.soundId13;
                                if (soundId13 != 0) {
                                    localActivity.soundPlayer.playSound(soundId13);
                                }

                            }
                            if (localActivity.padSound1 == 18) {
                                int soundId1 = localActivity.soundId1;
                                if (soundId1 != 0) {
                                    localActivity.soundPlayer.playSound(soundId1);
                                }

                            }
                            if (localActivity.padSound1 == 19) {
                                int soundId8 = localActivity.soundId8;
                                if (soundId8 != 0) {
                                    localActivity.soundPlayer.playSound(soundId8);
                                }

                            }
                            if (localActivity.padSound1 == 20) {
                                int soundId9 = localActivity.soundId9;
                                if (soundId9 != 0) {
                                    localActivity.soundPlayer.playSound(soundId9);
                                }

                            }
                            if (localActivity.padSound1 == 21) {
                                int soundId2 = localActivity.soundId2;
                                if (soundId2 != 0) {
                                    localActivity.soundPlayer.playSound(soundId2);
                                }

                            }
                            if (localActivity.padSound1 == 22) {
                                int soundId18 = localActivity.soundId18;
                                if (soundId18 != 0) {
                                    localActivity.soundPlayer.playSound(soundId18);
                                }

                            }
                            if (localActivity.padSound1 == 23) {
                                int soundId14 = localActivity.soundId14;
                                if (soundId14 != 0) {
                                    localActivity.soundPlayer.playSound(soundId14);
                                }

                            }
                            if (localActivity.padSound1 == 24) {
                                int soundId3 = localActivity.soundId3;
                                if (soundId3 != 0) {
                                    localActivity.soundPlayer.playSound(soundId3);
                                }

                            }
                            if (localActivity.padSound1 == 25) {
                                int soundId19 = localActivity.soundId19;
                                if (soundId19 != 0) {
                                    localActivity.soundPlayer.playSound(soundId19);
                                }

                            }

                        }
                    }
                    // handled is set after the id test, so an ACTION_DOWN on a view with another
                    // id, or with a slot value outside 1–25, still reports true.
                    handled = true;
                }
                // Single exit for the Pad1 branch. No case falls through into the next, because
                // every case ends in a return.
                return handled;
            }
            // padPosition 1: view id Pad2, slot field padSound2. It follows the same steps as the
            // Pad1 branch but returns early for non-DOWN actions.
            case 1: {
                // Unlike case 0, handled is not changed before the early return, so non-DOWN
                // events get false straight from its initial value.
                boolean handled = false;
                // A non-DOWN event returns here before any animation is loaded or any activity
                // field is read.
                if (event.getAction() != MotionEvent.ACTION_DOWN) return handled;
                CyneLixActivity localActivity = activity;
                Animation pulseIn = AnimationUtils.loadAnimation(localActivity.getApplicationContext(), R.anim.pulse_in);
                padView.startAnimation(pulseIn);
                Animation pulseOut = AnimationUtils.loadAnimation(localActivity.getApplicationContext(), R.anim.pulse_out);
                padView.startAnimation(pulseOut);
                // A sound needs v to be padImage2. The pulse has already run on padView by this
                // point.
                if (v.getId() == R.id.padImage2) {
                    // Pad2's slot 1 is soundId20, the field that slot 7 holds elsewhere. Example:
                    // padSound2 = 1 plays soundId20, and padSound2 = 8 plays soundId21, as on
                    // every pad but Pad3.
                    if (localActivity.padSound2 == 1) {
                        int soundId20 = localActivity.soundId20;
                        if (soundId20 != 0) {
                            localActivity.soundPlayer.playSound(soundId20);
                        }

                    }
                    if (localActivity.padSound2 == 2) {
                        int soundId16 = localActivity.soundId16;
                        if (soundId16 != 0) {
                            localActivity.soundPlayer.playSound(soundId16);
                        }

                    }
                    if (localActivity.padSound2 == 3) {
                        int soundId17 = localActivity.soundId17;
                        if (soundId17 != 0) {
                            localActivity.soundPlayer.playSound(soundId17);
                        }

                    }
                    if (localActivity.padSound2 == 4) {
                        int soundId10 = localActivity.soundId10;
                        if (soundId10 != 0) {
                            localActivity.soundPlayer.playSound(soundId10);
                        }

                    }
                    if (localActivity.padSound2 == 5) {
                        int soundId11 = localActivity.soundId11;
                        if (soundId11 != 0) {
                            localActivity.soundPlayer.playSound(soundId11);
                        }

                    }
                    if (localActivity.padSound2 == 6) {
                        int soundId12 = localActivity.soundId12;
                        if (soundId12 != 0) {
                            localActivity.soundPlayer.playSound(soundId12);
                        }

                    }
                    // This is the swapped slot. padSound2 = 7 plays soundId15, while Pad1 plays
                    // soundId20 for the same value.
                    if (localActivity.padSound2 == 7) {
                        int soundId15 = localActivity.soundId15;
                        if (soundId15 != 0) {
                            localActivity.soundPlayer.playSound(soundId15);
                        }

                    }
                    if (localActivity.padSound2 == 8) {
                        int soundId21 = localActivity.soundId21;
                        if (soundId21 != 0) {
                            localActivity.soundPlayer.playSound(soundId21);
                        }

                    }
                    if (localActivity.padSound2 == 9) {
                        int soundId22 = localActivity.soundId22;
                        if (soundId22 != 0) {
                            localActivity.soundPlayer.playSound(soundId22);
                        }

                    }
                    if (localActivity.padSound2 == 10) {
                        int soundId23 = localActivity.soundId23;
                        if (soundId23 != 0) {
                            localActivity.soundPlayer.playSound(soundId23);
                        }

                    }
                    if (localActivity.padSound2 == 11) {
                        int soundId24 = localActivity.soundId24;
                        if (soundId24 != 0) {
                            localActivity.soundPlayer.playSound(soundId24);
                        }

                    }
                    if (localActivity.padSound2 == 12) {
                        int soundId25 = localActivity.soundId25;
                        if (soundId25 != 0) {
                            localActivity.soundPlayer.playSound(soundId25);
                        }

                    }
                    if (localActivity.padSound2 == 13) {
                        int soundId4 = localActivity.soundId4;
                        if (soundId4 != 0) {
                            localActivity.soundPlayer.playSound(soundId4);
                        }

                    }
                    if (localActivity.padSound2 == 14) {
                        int soundId5 = localActivity.soundId5;
                        if (soundId5 != 0) {
                            localActivity.soundPlayer.playSound(soundId5);
                        }

                    }
                    if (localActivity.padSound2 == 15) {
                        int soundId6 = localActivity.soundId6;
                        if (soundId6 != 0) {
                            localActivity.soundPlayer.playSound(soundId6);
                        }

                    }
                    if (localActivity.padSound2 == 16) {
                        int soundId7 = localActivity.soundId7;
                        if (soundId7 != 0) {
                            localActivity.soundPlayer.playSound(soundId7);
                        }

                    }
                    if (localActivity.padSound2 == 17) {
                        int soundId13 = localActivity.soundId13;
                        if (soundId13 != 0) {
                            localActivity.soundPlayer.playSound(soundId13);
                        }

                    }
                    if (localActivity.padSound2 == 18) {
                        int soundId1 = localActivity.soundId1;
                        if (soundId1 != 0) {
                            localActivity.soundPlayer.playSound(soundId1);
                        }

                    }
                    if (localActivity.padSound2 == 19) {
                        int soundId8 = localActivity.soundId8;
                        if (soundId8 != 0) {
                            localActivity.soundPlayer.playSound(soundId8);
                        }

                    }
                    if (localActivity.padSound2 == 20) {
                        int soundId9 = localActivity.soundId9;
                        if (soundId9 != 0) {
                            localActivity.soundPlayer.playSound(soundId9);
                        }

                    }
                    if (localActivity.padSound2 == 21) {
                        int soundId2 = localActivity.soundId2;
                        if (soundId2 != 0) {
                            localActivity.soundPlayer.playSound(soundId2);
                        }

                    }
                    if (localActivity.padSound2 == 22) {
                        int soundId18 = localActivity.soundId18;
                        if (soundId18 != 0) {
                            localActivity.soundPlayer.playSound(soundId18);
                        }

                    }
                    if (localActivity.padSound2 == 23) {
                        int soundId14 = localActivity.soundId14;
                        if (soundId14 != 0) {
                            localActivity.soundPlayer.playSound(soundId14);
                        }

                    }
                    if (localActivity.padSound2 == 24) {
                        int soundId3 = localActivity.soundId3;
                        if (soundId3 != 0) {
                            localActivity.soundPlayer.playSound(soundId3);
                        }

                    }
                    if (localActivity.padSound2 == 25) {
                        int soundId19 = localActivity.soundId19;
                        if (soundId19 != 0) {
                            localActivity.soundPlayer.playSound(soundId19);
                        }

                    }
                }
                // handled becomes true only on the path past the early return, that is for
                // ACTION_DOWN, whatever the id and the slot value.
                handled = true;
                return handled;
            }
            // padPosition 2: view id Pad3, slot field padSound3. Same steps and return values as
            // the Pad2 branch.
            case 2: {
                boolean handled = false;
                // Same early exit as case 1: false for every action other than a plain
                // ACTION_DOWN.
                if (event.getAction() != MotionEvent.ACTION_DOWN) return handled;
                CyneLixActivity localActivity = activity;
                Animation pulseIn = AnimationUtils.loadAnimation(localActivity.getApplicationContext(), R.anim.pulse_in);
                padView.startAnimation(pulseIn);
                Animation pulseOut = AnimationUtils.loadAnimation(localActivity.getApplicationContext(), R.anim.pulse_out);
                padView.startAnimation(pulseOut);
                // Pad3 plays a sound only when v has id padImage3.
                if (v.getId() == R.id.padImage3) {
                    // Pad3's slot 1 is soundId21, which other pads keep on slot 8. Example:
                    // padSound3 = 1 with soundId21 = 0 stays silent because of the zero guard, yet
                    // the pad still pulses and the branch returns true.
                    if (localActivity.padSound3 == 1) {
                        int soundId21 = localActivity.soundId21;
                        if (soundId21 != 0) {
                            localActivity.soundPlayer.playSound(soundId21);
                        }

                    }
                    if (localActivity.padSound3 == 2) {
                        int soundId16 = localActivity.soundId16;
                        if (soundId16 != 0) {
                            localActivity.soundPlayer.playSound(soundId16);
                        }

                    }
                    if (localActivity.padSound3 == 3) {
                        int soundId17 = localActivity.soundId17;
                        if (soundId17 != 0) {
                            localActivity.soundPlayer.playSound(soundId17);
                        }

                    }
                    if (localActivity.padSound3 == 4) {
                        int soundId10 = localActivity.soundId10;
                        if (soundId10 != 0) {
                            localActivity.soundPlayer.playSound(soundId10);
                        }

                    }
                    if (localActivity.padSound3 == 5) {
                        int soundId11 = localActivity.soundId11;
                        if (soundId11 != 0) {
                            localActivity.soundPlayer.playSound(soundId11);
                        }

                    }
                    if (localActivity.padSound3 == 6) {
                        int soundId12 = localActivity.soundId12;
                        if (soundId12 != 0) {
                            localActivity.soundPlayer.playSound(soundId12);
                        }

                    }
                    if (localActivity.padSound3 == 7) {
                        int soundId20 = localActivity.soundId20;
                        if (soundId20 != 0) {
                            localActivity.soundPlayer.playSound(soundId20);
                        }

                    }
                    // This is the swapped slot. padSound3 = 8 plays soundId15 so that each field
                    // is reachable from exactly one slot.
                    if (localActivity.padSound3 == 8) {
                        int soundId15 = localActivity.soundId15;
                        if (soundId15 != 0) {
                            localActivity.soundPlayer.playSound(soundId15);
                        }

                    }
                    if (localActivity.padSound3 == 9) {
                        int soundId22 = localActivity.soundId22;
                        if (soundId22 != 0) {
                            localActivity.soundPlayer.playSound(soundId22);
                        }

                    }
                    if (localActivity.padSound3 == 10) {
                        int soundId23 = localActivity.soundId23;
                        if (soundId23 != 0) {
                            localActivity.soundPlayer.playSound(soundId23);
                        }

                    }
                    if (localActivity.padSound3 == 11) {
                        int soundId24 = localActivity.soundId24;
                        if (soundId24 != 0) {
                            localActivity.soundPlayer.playSound(soundId24);
                        }

                    }
                    if (localActivity.padSound3 == 12) {
                        int soundId25 = localActivity.soundId25;
                        if (soundId25 != 0) {
                            localActivity.soundPlayer.playSound(soundId25);
                        }

                    }
                    if (localActivity.padSound3 == 13) {
                        int soundId4 = localActivity.soundId4;
                        if (soundId4 != 0) {
                            localActivity.soundPlayer.playSound(soundId4);
                        }

                    }
                    if (localActivity.padSound3 == 14) {
                        int soundId5 = localActivity.soundId5;
                        if (soundId5 != 0) {
                            localActivity.soundPlayer.playSound(soundId5);
                        }

                    }
                    if (localActivity.padSound3 == 15) {
                        int soundId6 = localActivity.soundId6;
                        if (soundId6 != 0) {
                            localActivity.soundPlayer.playSound(soundId6);
                        }

                    }
                    if (localActivity.padSound3 == 16) {
                        int soundId7 = localActivity.soundId7;
                        if (soundId7 != 0) {
                            localActivity.soundPlayer.playSound(soundId7);
                        }

                    }
                    if (localActivity.padSound3 == 17) {
                        int soundId13 = localActivity.soundId13;
                        if (soundId13 != 0) {
                            localActivity.soundPlayer.playSound(soundId13);
                        }

                    }
                    if (localActivity.padSound3 == 18) {
                        int soundId1 = localActivity.soundId1;
                        if (soundId1 != 0) {
                            localActivity.soundPlayer.playSound(soundId1);
                        }

                    }
                    if (localActivity.padSound3 == 19) {
                        int soundId8 = localActivity.soundId8;
                        if (soundId8 != 0) {
                            localActivity.soundPlayer.playSound(soundId8);
                        }

                    }
                    if (localActivity.padSound3 == 20) {
                        int soundId9 = localActivity.soundId9;
                        if (soundId9 != 0) {
                            localActivity.soundPlayer.playSound(soundId9);
                        }

                    }
                    if (localActivity.padSound3 == 21) {
                        int soundId2 = localActivity.soundId2;
                        if (soundId2 != 0) {
                            localActivity.soundPlayer.playSound(soundId2);
                        }

                    }
                    if (localActivity.padSound3 == 22) {
                        int soundId18 = localActivity.soundId18;
                        if (soundId18 != 0) {
                            localActivity.soundPlayer.playSound(soundId18);
                        }

                    }
                    if (localActivity.padSound3 == 23) {
                        int soundId14 = localActivity.soundId14;
                        if (soundId14 != 0) {
                            localActivity.soundPlayer.playSound(soundId14);
                        }

                    }
                    if (localActivity.padSound3 == 24) {
                        int soundId3 = localActivity.soundId3;
                        if (soundId3 != 0) {
                            localActivity.soundPlayer.playSound(soundId3);
                        }

                    }
                    if (localActivity.padSound3 == 25) {
                        int soundId19 = localActivity.soundId19;
                        if (soundId19 != 0) {
                            localActivity.soundPlayer.playSound(soundId19);
                        }

                    }
                }
                // true for every ACTION_DOWN on this branch, matched or not.
                handled = true;
                return handled;
            }
            // padPosition 3: view id Pad4, slot field padSound4. Same steps and return values as
            // the Pad2 branch.
            case 3: {
                boolean handled = false;
                if (event.getAction() != MotionEvent.ACTION_DOWN) return handled;
                CyneLixActivity localActivity = activity;
                Animation pulseIn = AnimationUtils.loadAnimation(localActivity.getApplicationContext(), R.anim.pulse_in);
                padView.startAnimation(pulseIn);
                Animation pulseOut = AnimationUtils.loadAnimation(localActivity.getApplicationContext(), R.anim.pulse_out);
                padView.startAnimation(pulseOut);
                // Pad4 plays a sound only when v has id padImage4.
                if (v.getId() == R.id.padImage4) {
                    // Pad4's slot 1 is soundId13, normally found on slot 17. Example: padSound4 =
                    // 1 plays soundId13, while slot 16 still plays soundId7, as on the other pads.
                    if (localActivity.padSound4 == 1) {
                        int soundId13 = localActivity.soundId13;
                        if (soundId13 != 0) {
                            localActivity.soundPlayer.playSound(soundId13);
                        }

                    }
                    if (localActivity.padSound4 == 2) {
                        int soundId16 = localActivity.soundId16;
                        if (soundId16 != 0) {
                            localActivity.soundPlayer.playSound(soundId16);
                        }

                    }
                    if (localActivity.padSound4 == 3) {
                        int soundId17 = localActivity.soundId17;
                        if (soundId17 != 0) {
                            localActivity.soundPlayer.playSound(soundId17);
                        }

                    }
                    if (localActivity.padSound4 == 4) {
                        int soundId10 = localActivity.soundId10;
                        if (soundId10 != 0) {
                            localActivity.soundPlayer.playSound(soundId10);
                        }

                    }
                    if (localActivity.padSound4 == 5) {
                        int soundId11 = localActivity.soundId11;
                        if (soundId11 != 0) {
                            localActivity.soundPlayer.playSound(soundId11);
                        }

                    }
                    if (localActivity.padSound4 == 6) {
                        int soundId12 = localActivity.soundId12;
                        if (soundId12 != 0) {
                            localActivity.soundPlayer.playSound(soundId12);
                        }

                    }
                    if (localActivity.padSound4 == 7) {
                        int soundId20 = localActivity.soundId20;
                        if (soundId20 != 0) {
                            localActivity.soundPlayer.playSound(soundId20);
                        }

                    }
                    if (localActivity.padSound4 == 8) {
                        int soundId21 = localActivity.soundId21;
                        if (soundId21 != 0) {
                            localActivity.soundPlayer.playSound(soundId21);
                        }

                    }
                    if (localActivity.padSound4 == 9) {
                        int soundId22 = localActivity.soundId22;
                        if (soundId22 != 0) {
                            localActivity.soundPlayer.playSound(soundId22);
                        }

                    }
                    if (localActivity.padSound4 == 10) {
                        int soundId23 = localActivity.soundId23;
                        if (soundId23 != 0) {
                            localActivity.soundPlayer.playSound(soundId23);
                        }

                    }
                    if (localActivity.padSound4 == 11) {
                        int soundId24 = localActivity.soundId24;
                        if (soundId24 != 0) {
                            localActivity.soundPlayer.playSound(soundId24);
                        }

                    }
                    if (localActivity.padSound4 == 12) {
                        int soundId25 = localActivity.soundId25;
                        if (soundId25 != 0) {
                            localActivity.soundPlayer.playSound(soundId25);
                        }

                    }
                    if (localActivity.padSound4 == 13) {
                        int soundId4 = localActivity.soundId4;
                        if (soundId4 != 0) {
                            localActivity.soundPlayer.playSound(soundId4);
                        }

                    }
                    if (localActivity.padSound4 == 14) {
                        int soundId5 = localActivity.soundId5;
                        if (soundId5 != 0) {
                            localActivity.soundPlayer.playSound(soundId5);
                        }

                    }
                    if (localActivity.padSound4 == 15) {
                        int soundId6 = localActivity.soundId6;
                        if (soundId6 != 0) {
                            localActivity.soundPlayer.playSound(soundId6);
                        }

                    }
                    if (localActivity.padSound4 == 16) {
                        int soundId7 = localActivity.soundId7;
                        if (soundId7 != 0) {
                            localActivity.soundPlayer.playSound(soundId7);
                        }

                    }
                    // This is the swapped slot. padSound4 = 17 plays soundId15, not soundId13.
                    if (localActivity.padSound4 == 17) {
                        int soundId15 = localActivity.soundId15;
                        if (soundId15 != 0) {
                            localActivity.soundPlayer.playSound(soundId15);
                        }

                    }
                    if (localActivity.padSound4 == 18) {
                        int soundId1 = localActivity.soundId1;
                        if (soundId1 != 0) {
                            localActivity.soundPlayer.playSound(soundId1);
                        }

                    }
                    if (localActivity.padSound4 == 19) {
                        int soundId8 = localActivity.soundId8;
                        if (soundId8 != 0) {
                            localActivity.soundPlayer.playSound(soundId8);
                        }

                    }
                    if (localActivity.padSound4 == 20) {
                        int soundId9 = localActivity.soundId9;
                        if (soundId9 != 0) {
                            localActivity.soundPlayer.playSound(soundId9);
                        }

                    }
                    if (localActivity.padSound4 == 21) {
                        int soundId2 = localActivity.soundId2;
                        if (soundId2 != 0) {
                            localActivity.soundPlayer.playSound(soundId2);
                        }

                    }
                    if (localActivity.padSound4 == 22) {
                        int soundId18 = localActivity.soundId18;
                        if (soundId18 != 0) {
                            localActivity.soundPlayer.playSound(soundId18);
                        }

                    }
                    if (localActivity.padSound4 == 23) {
                        int soundId14 = localActivity.soundId14;
                        if (soundId14 != 0) {
                            localActivity.soundPlayer.playSound(soundId14);
                        }

                    }
                    if (localActivity.padSound4 == 24) {
                        int soundId3 = localActivity.soundId3;
                        if (soundId3 != 0) {
                            localActivity.soundPlayer.playSound(soundId3);
                        }

                    }
                    if (localActivity.padSound4 == 25) {
                        int soundId19 = localActivity.soundId19;
                        if (soundId19 != 0) {
                            localActivity.soundPlayer.playSound(soundId19);
                        }

                    }
                }
                // Same consumed-gesture result as cases 1 and 2.
                handled = true;
                return handled;
            }
            // padPosition 4–9 map in order to Pad5–Pad10. Each helper returns its own result, with
            // the same meaning as the inline branches.
            case 4:
                // Each helper repeats the action test itself, so these calls pass every event
                // through unfiltered and return the helper's answer unchanged. A helper's false
                // for a non-DOWN event reaches the caller as it is.
                return this.handlePad5Touch(v, event);
            case 5:
                return this.handlePad6Touch(v, event);
            case 6:
                return this.handlePad7Touch(v, event);
            case 7:
                return this.handlePad8Touch(v, event);
            case 8:
                return this.handlePad9Touch(v, event);
            case 9:
                return this.handlePad10Touch(v, event);
            // padPosition 10 lands here, and so does every value not listed above, negatives
            // included. All of them serve Pad11 with padSound11.
            default: {
                boolean handled = false;
                // Same early-return shape as cases 1–3: a non-DOWN event returns false before
                // anything is loaded.
                if (event.getAction() != MotionEvent.ACTION_DOWN) return handled;
                CyneLixActivity localActivity = activity;
                Animation pulseIn = AnimationUtils.loadAnimation(localActivity.getApplicationContext(), R.anim.pulse_in);
                padView.startAnimation(pulseIn);
                Animation pulseOut = AnimationUtils.loadAnimation(localActivity.getApplicationContext(), R.anim.pulse_out);
                padView.startAnimation(pulseOut);
                // Pad11 plays a sound only when v has id padImage11. A listener built with an
                // unlisted padPosition such as 12 and attached to padImage11 behaves exactly like
                // one built with 10.
                if (v.getId() == R.id.padImage11) {
                    // Pad11's slot 1 is soundId3, which slot 24 carries on the other pads.
                    // Example: padSound11 = 1 plays soundId3, and padSound11 = 23 plays soundId14,
                    // as on every pad.
                    if (localActivity.padSound11 == 1) {
                        int soundId3 = localActivity.soundId3;
                        if (soundId3 != 0) {
                            localActivity.soundPlayer.playSound(soundId3);
                        }

                    }
                    if (localActivity.padSound11 == 2) {
                        int soundId16 = localActivity.soundId16;
                        if (soundId16 != 0) {
                            localActivity.soundPlayer.playSound(soundId16);
                        }

                    }
                    if (localActivity.padSound11 == 3) {
                        int soundId17 = localActivity.soundId17;
                        if (soundId17 != 0) {
                            localActivity.soundPlayer.playSound(soundId17);
                        }

                    }
                    if (localActivity.padSound11 == 4) {
                        int soundId10 = localActivity.soundId10;
                        if (soundId10 != 0) {
                            localActivity.soundPlayer.playSound(soundId10);
                        }

                    }
                    if (localActivity.padSound11 == 5) {
                        int soundId11 = localActivity.soundId11;
                        if (soundId11 != 0) {
                            localActivity.soundPlayer.playSound(soundId11);
                        }

                    }
                    if (localActivity.padSound11 == 6) {
                        int soundId12 = localActivity.soundId12;
                        if (soundId12 != 0) {
                            localActivity.soundPlayer.playSound(soundId12);
                        }

                    }
                    if (localActivity.padSound11 == 7) {
                        int soundId20 = localActivity.soundId20;
                        if (soundId20 != 0) {
                            localActivity.soundPlayer.playSound(soundId20);
                        }

                    }
                    if (localActivity.padSound11 == 8) {
                        int soundId21 = localActivity.soundId21;
                        if (soundId21 != 0) {
                            localActivity.soundPlayer.playSound(soundId21);
                        }

                    }
                    if (localActivity.padSound11 == 9) {
                        int soundId22 = localActivity.soundId22;
                        if (soundId22 != 0) {
                            localActivity.soundPlayer.playSound(soundId22);
                        }

                    }
                    if (localActivity.padSound11 == 10) {
                        int soundId23 = localActivity.soundId23;
                        if (soundId23 != 0) {
                            localActivity.soundPlayer.playSound(soundId23);
                        }

                    }
                    if (localActivity.padSound11 == 11) {
                        int soundId24 = localActivity.soundId24;
                        if (soundId24 != 0) {
                            localActivity.soundPlayer.playSound(soundId24);
                        }

                    }
                    if (localActivity.padSound11 == 12) {
                        int soundId25 = localActivity.soundId25;
                        if (soundId25 != 0) {
                            localActivity.soundPlayer.playSound(soundId25);
                        }

                    }
                    if (localActivity.padSound11 == 13) {
                        int soundId4 = localActivity.soundId4;
                        if (soundId4 != 0) {
                            localActivity.soundPlayer.playSound(soundId4);
                        }

                    }
                    if (localActivity.padSound11 == 14) {
                        int soundId5 = localActivity.soundId5;
                        if (soundId5 != 0) {
                            localActivity.soundPlayer.playSound(soundId5);
                        }

                    }
                    if (localActivity.padSound11 == 15) {
                        int soundId6 = localActivity.soundId6;
                        if (soundId6 != 0) {
                            localActivity.soundPlayer.playSound(soundId6);
                        }

                    }
                    if (localActivity.padSound11 == 16) {
                        int soundId7 = localActivity.soundId7;
                        if (soundId7 != 0) {
                            localActivity.soundPlayer.playSound(soundId7);
                        }

                    }
                    if (localActivity.padSound11 == 17) {
                        int soundId13 = localActivity.soundId13;
                        if (soundId13 != 0) {
                            localActivity.soundPlayer.playSound(soundId13);
                        }

                    }
                    if (localActivity.padSound11 == 18) {
                        int soundId1 = localActivity.soundId1;
                        if (soundId1 != 0) {
                            localActivity.soundPlayer.playSound(soundId1);
                        }

                    }
                    if (localActivity.padSound11 == 19) {
                        int soundId8 = localActivity.soundId8;
                        if (soundId8 != 0) {
                            localActivity.soundPlayer.playSound(soundId8);
                        }

                    }
                    if (localActivity.padSound11 == 20) {
                        int soundId9 = localActivity.soundId9;
                        if (soundId9 != 0) {
                            localActivity.soundPlayer.playSound(soundId9);
                        }

                    }
                    if (localActivity.padSound11 == 21) {
                        int soundId2 = localActivity.soundId2;
                        if (soundId2 != 0) {
                            localActivity.soundPlayer.playSound(soundId2);
                        }

                    }
                    if (localActivity.padSound11 == 22) {
                        int soundId18 = localActivity.soundId18;
                        if (soundId18 != 0) {
                            localActivity.soundPlayer.playSound(soundId18);
                        }

                    }
                    if (localActivity.padSound11 == 23) {
                        int soundId14 = localActivity.soundId14;
                        if (soundId14 != 0) {
                            localActivity.soundPlayer.playSound(soundId14);
                        }

                    }
                    // This is the swapped slot. padSound11 = 24 plays soundId15 so that soundId3
                    // is reachable only from slot 1.
                    if (localActivity.padSound11 == 24) {
                        int soundId15 = localActivity.soundId15;
                        if (soundId15 != 0) {
                            localActivity.soundPlayer.playSound(soundId15);
                        }

                    }
                    // With soundId3 moved to slot 1 and slot 24 given to soundId15, Pad11 still
                    // keeps soundId19 on slot 25, like every other pad.
                    if (localActivity.padSound11 == 25) {
                        int soundId19 = localActivity.soundId19;
                        if (soundId19 != 0) {
                            localActivity.soundPlayer.playSound(soundId19);
                        }

                    }
                }
                // Reached for every ACTION_DOWN, so like the other branches this one consumes the
                // gesture even when no slot matched or the view id differed.
                handled = true;
                return handled;
            }
        }
    }
}
