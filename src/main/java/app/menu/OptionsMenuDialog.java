package app.menu;

import callbacks.ConnectionCallback;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.room.util.DBUtil;

import app.lordadex.RecordingStore;
import app.lordadex.SoundQueryTask;

import androidx.core.content.ContextCompat;
import prefs.AppPrefs;
import app.data.LibraryRepository;
import app.host.OptionsMenuHost;
import app.support.DrumUtils;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;

import com.drabetor.simpledrumsrock.R;
import com.drabetor.simpledrumsrock.SDRockApp;
import com.drabetor.simpledrumsrock.activities.BaseDrumActivity;
import com.drabetor.simpledrumsrock.activities.CustomSoundsActivity;
import com.drabetor.simpledrumsrock.activities.DismissClickListener;
import com.drabetor.simpledrumsrock.activities.MainActivity;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

/**
 * Options menu shown as a dialog at the bottom-start of the screen. Every button reports to
 * onClick, which expects the host activity to be a BaseDrumActivity.
 */
public class OptionsMenuDialog extends DialogFragment implements View.OnClickListener {
	public int anchorWidth;
	public OptionsMenuHost activity;

	/**
	 * xOffset is stored under "AnchorWidth" and turned into a pixel offset in onCreate. If the fragment
	 * manager throws IllegalStateException, the menu is simply not shown.
	 */
	public static void showOptionsMenu(AppCompatActivity context, int xOffset) {
		final Bundle bundle = new Bundle();
		bundle.putInt("AnchorWidth", xOffset);
		OptionsMenuDialog fragment = new OptionsMenuDialog();
		fragment.setArguments(bundle);
		FragmentManager fm = context.getSupportFragmentManager();
		try {
			// Goes through showDialog because show is overridden to always throw.
			fragment.showDialog(fm, "OptionsMenuDialog");
		} catch (IllegalStateException ignored) {
		}
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		if (getArguments() != null) {
			int x = getArguments().getInt("AnchorWidth");
			// Offsets below 10 fall back to 40 before the 16dp shift is added, so densityDpi 480
			// with an offset of 5 gives 480 / 160 * 16 + 40 = 88 pixels. If arguments are null, anchorWidth
			// stays 0.
			if (x < 10) {
				x = 40;
			}
			// Shift the anchor by 16dp
			anchorWidth = (int) (requireContext().getResources().getDisplayMetrics().densityDpi / 160.0F * 16.0F + x);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.options_menu_dialog, container, false);

		Dialog dialog = getDialog();
		if (dialog != null) {
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		}

		// activity is set here and cleared in onDestroyView, and every click branch casts it, so clicks are
		// only valid between the two.
		activity = (OptionsMenuHost) getActivity();

		v.findViewById(R.id.custom_sound_button).setOnClickListener(this);
		v.findViewById(R.id.library_button).setOnClickListener(this);
		v.findViewById(R.id.volume_button).setOnClickListener(this);
		Button button = v.findViewById(R.id.animation_button);
		button.setOnClickListener(this);
		v.findViewById(R.id.record_status).setOnClickListener(this);
		v.findViewById(R.id.button_start_recording).setOnClickListener(this);
		v.findViewById(R.id.button_stop_recording).setOnClickListener(this);
		v.findViewById(R.id.button_play_recording).setOnClickListener(this);

		// Called before AppPrefs.preferences is read. The background follows the stored "should_animate"
		// flag, which defaults to true.
		AppPrefs.getInstance(requireContext());
		boolean shouldAnimate = AppPrefs.preferences.getBoolean("should_animate", true);
		if (shouldAnimate) {
			button.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_menu_left));
		} else {
			button.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_menu_right));
		}

		v.findViewById(R.id.dismiss_button).setOnClickListener(this);
		return v;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		activity = null;
	}


	/**
	 * Sets the transparency of the background and the position of the dialog on the screen.
	 */
	@Override
	public void onStart() {
		super.onStart();
		Dialog dialog = getDialog();

		if (dialog != null && dialog.getWindow() != null) {
			Window window = dialog.getWindow();
			/* ***********************************************************************
			 * This is to position the dialog to the bottom-start of the screen,
			 * shifted by the anchor width
			 ****************************************************/
			WindowManager.LayoutParams params = window.getAttributes();
			params.gravity = Gravity.START | Gravity.BOTTOM;
			// anchorWidth is in pixels, measured from the start edge because of the START gravity.
			params.x = anchorWidth;
			window.setAttributes(params);

			// Remove background dim
			dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			dialog.getWindow().setBackgroundDrawableResource(R.drawable.ic_menu_center);
		}
	}

	@Override
	public void show(FragmentManager manager, String tag) {
		// Always throws, so any direct call to show fails. showDialog reaches the base version
		// through super.
		throw new NullPointerException();
	}

	// Shows the dialog through the base implementation
	private void showDialog(FragmentManager manager, String tag) {
		super.show(manager, tag);
	}

	/**
	 * The click listener for buttons in this dialog
	 */
	@Override
	public void onClick(View v) {
		final int id = v.getId();
		switch (id) {
			case R.id.button_play_recording: {
				BaseDrumActivity host = (BaseDrumActivity) activity;
				host.permissionLauncher.launch(new Intent(host, CustomSoundsActivity.class));
				host.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				break;
			}
			case R.id.button_start_recording: {
				BaseDrumActivity host = (BaseDrumActivity) activity;
				LibraryRepository repository = host.libraryRepository;
				// The popup is built before the query runs. When the query returns null or an
				// empty list, the popup is dismissed without ever being shown and a toast is
				// raised instead.
				View popupView = LayoutInflater.from(host).inflate(2131427408, null);
				PopupWindow popup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
				RecordingStore store = repository.recordingStore;
				String drumSet = AppPrefs.getSelectedDrumset();
				List titles = (List) DBUtil.performBlocking(store.database, true, false, new SoundQueryTask(drumSet, 9));
				if (titles != null && titles.size() != 0) {
					ListView listView = popupView.findViewById(2131231084);
					listView.setAdapter(new ArrayAdapter(host, 2131427397, 2131231423, titles));
					Button loadButton = popupView.findViewById(2131230895);
					Button closeButton = popupView.findViewById(2131230894);
					Button deleteButton = popupView.findViewById(2131230896);
					closeButton.setOnClickListener(new DismissClickListener(popup, 1));
					// Both buttons read RecordingSelection.selectedIndex, which PopupItemSelectListener
					// sets when a row is tapped before it makes them visible.
					deleteButton.setOnClickListener(new PopupItemClickListener(repository, titles, popup, 0));
					loadButton.setOnClickListener(new PopupItemClickListener(host, titles, popup, 1));
					listView.setOnItemClickListener(new PopupItemSelectListener(deleteButton, loadButton));
					popup.showAtLocation(popupView, Gravity.CENTER, 0, 0);
					break;
				}
				popup.dismiss();
				DrumUtils.showToast("No records found");
				break;
			}
			case R.id.dismiss_button: {
				BaseDrumActivity host = (BaseDrumActivity) activity;
				// With an empty back stack, the host is replaced by MainActivity and
				// finished.
				if (host.getSupportFragmentManager().getBackStackEntryCount() > 0) {
					host.getSupportFragmentManager().popBackStack();
					break;
				}
				host.startActivity(new Intent(host, MainActivity.class));
				host.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
				host.finish();
				break;
			}
			case R.id.volume_button: {
				BaseDrumActivity host = (BaseDrumActivity) activity;
				// The overlay is hidden only when the app-wide flag asks for it and the view
				// exists.
				if (SDRockApp.inForeground) {
					View overlay = host.adView;
					if (overlay != null) {
						overlay.setVisibility(View.GONE);
					}
				}
				PopupWindow popup = new VolumePopup(LayoutInflater.from(host).inflate(2131427453, null), host.libraryRepository, host);
				popup.showAtLocation(popup.getContentView(), Gravity.CENTER, 0, 0);
				break;
			}
			case R.id.custom_sound_button: {
				BaseDrumActivity host = (BaseDrumActivity) activity;
				SDRockApp.playScreenOpen = true;
				host.openPlayScreen();
				break;
			}
			case R.id.record_status:
				((BaseDrumActivity) activity).setRecording(true);
				break;
			case R.id.button_stop_recording:
				((BaseDrumActivity) activity).setRecording(false);
				break;
			case R.id.animation_button: {
				BaseDrumActivity host = (BaseDrumActivity) activity;
				// The in-memory flag and the stored one are flipped separately. Each inverts its
				// own current value, so they stay in step only if they started equal.
				host.shouldAnimate ^= true;
				AppPrefs.preferences.edit().putBoolean("should_animate", !AppPrefs.preferences.getBoolean("should_animate", true)).apply();
				break;
			}
			case R.id.library_button: {
				BaseDrumActivity host = (BaseDrumActivity) activity;
				// Changing "left_layout" needs the whole content view inflated again and its views
				// set up again before anything else uses them.
				AppPrefs.preferences.edit().putBoolean("left_layout", !AppPrefs.isAltLayout()).apply();
				host.setContentView(host.getLayoutResId());
				host.refreshContent();
				BillingClient.Builder builder = BillingClient.newBuilder(host);
				builder.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build());
				builder.setListener(host);
				(host.billingClient = builder.build()).startConnection(new ConnectionCallback(29, host));
				break;
			}
			default:
				break;
		}
		// Runs after every case, including ids not listed.
		dismissAllowingStateLoss();
	}
}
