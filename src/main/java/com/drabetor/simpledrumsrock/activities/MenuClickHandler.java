/*
 * Click listener with two behaviours picked by the constructor. The four-argument form builds a
 * save/load popup next to the CyneLixActivity menu. The two-argument form mirrors android:onClick
 * by finding a public method by name along the view's context chain. The Object fields change
 * meaning by mode. In mode 0, mHostView positions the API 24 popup and mResolvedMethod is the
 * drop-down anchor. In mode 1, mMethodString holds the method name, mResolvedMethod caches the
 * Method and mHostActivity caches the context that owns it.
 */
package com.drabetor.simpledrumsrock.activities;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import com.drabetor.simpledrumsrock.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Mode 0 shows the save/load preset popup; mode 1 resolves and invokes an android:onClick method by name.
 */
public final class MenuClickHandler implements View.OnClickListener {
	public final int mode;
	public Context mHostActivity;
	public final View mHostView;
	public final Object mMethodString;
	public Object mResolvedMethod;

	public MenuClickHandler(CyneLixActivity activity, Button host, Button button, Button button1) {
		mode = 0;
		mHostActivity = activity;
		mHostView = host;
		mMethodString = button;
		mResolvedMethod = button1;
	}

	public MenuClickHandler(View host, String methodName) {
		mode = 1;
		mHostView = host;
		mMethodString = methodName;
	}

	@Override
	public final void onClick(View v) {
		switch (mode){
			case 0: {
				Button anchorButton = (Button) mHostView;
				CyneLixActivity hostActivity = (CyneLixActivity) mHostActivity;

				LayoutInflater inflater = (LayoutInflater) hostActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View pop_window = inflater.inflate(R.layout.custom_menu_layout, null);
				final PopupWindow popUpWindow = new PopupWindow(pop_window, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
				// On API 24 exactly, the popup is placed at the anchor's lower right corner in
				// window coordinates. Since it is then already showing, the later showAsDropDown
				// call does nothing, because PopupWindow ignores show calls while showing.
				if (Build.VERSION.SDK_INT == 24) {
					int[] xy = new int[2];
					anchorButton.getLocationInWindow(xy);
					popUpWindow.setOutsideTouchable(true);
					popUpWindow.showAtLocation(hostActivity.getWindow().getDecorView(), Gravity.NO_GRAVITY, anchorButton.getWidth() + xy[0], anchorButton.getHeight() + xy[1]);
				}
				Button saveButton = pop_window.findViewById(R.id.save_popup_button);
				// Both buttons get a SavedPresetPopupListener that carries this handler, so later
				// listeners reach the activity through mHostActivity.
				saveButton.setOnClickListener(new SavedPresetPopupListener(this, popUpWindow, 0));
				Button loadButton = pop_window.findViewById(R.id.load_popup_button);
				loadButton.setOnClickListener(new SavedPresetPopupListener(this, popUpWindow, 1));
				popUpWindow.setOutsideTouchable(true);
				popUpWindow.showAsDropDown((Button) mResolvedMethod, -15, 0);


				break;}
			default:
		try {
			// The lookup runs only on the first click. After it, the Method and its owning context
			// are cached, so later clicks invoke directly.
			if (mResolvedMethod == null) {
				// Lazily resolve the method to execute
				Context context = mHostView.getContext();
				String methodName = (String) mMethodString;
				while (context != null) {
					try {
						if (!context.isRestricted()) {
							// getMethod finds only public methods, inherited ones included.
							// Restricted contexts are skipped, and the walk moves on to each
							// wrapper's base context.
							Method method = context.getClass().getMethod(methodName, View.class);
							if (method != null) {
								mResolvedMethod = method;
								mHostActivity = context;
								break;
							}
						}
					} catch (NoSuchMethodException e) {
						// Failed to find method, keep searching up the hierarchy.
					}

					if (context instanceof ContextWrapper) {
						context = ((ContextWrapper) context).getBaseContext();
					} else {
						// Can't search up the hierarchy, null out and fail.
						context = null;
					}
				}

				if (mResolvedMethod == null) {
					final int id = mHostView.getId();
					String idText = id == View.NO_ID ? "" : " with id '"
							+ mHostView.getContext().getResources().getResourceEntryName(id) + "'";
					throw new IllegalStateException("Could not find method " +
							mMethodString
							+ "(View) in a parent or ancestor Context for android:onClick "
							+ "attribute defined on view " + mHostView.getClass() + idText);
				}
			}

			((Method) mResolvedMethod).invoke(mHostActivity, v);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(
					"Could not execute non-public method for android:onClick", e);
		} catch (InvocationTargetException e) {
			throw new IllegalStateException(
					"Could not execute method for android:onClick", e);
		}

		break;
	}
	}
}
