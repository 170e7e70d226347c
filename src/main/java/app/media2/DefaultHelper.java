/*
 * Implements a wide set of callback and factory interfaces, most with empty bodies or fixed
 * results. The working methods create a new object on each call (a Bucket from get, a
 * ResourceEntry from create, an OpenHelper from createHelper), point a MediaMetadataRetriever at a
 * slice of an AssetFileDescriptor, and forward both version queries to VersionLookup. No method
 * stores anything between calls, so they can be called in any order.
 */
package app.media2;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import app.resource.ResourceEntry;

import java.io.File;

import app.menus.MenuCallback;
import app.menus.MenuModel;

import app.collections.Bucket;
import app.collections.PadTouchListener;

import app.video.PadMenuHost;

import app.lifecycle.BaseActivity;
import app.lifecycle.LifecycleCallback;
import app.lifecycle.ListenerRegistry;

import app.dbhelper.OpenHelper;

import app.appset.DiskWriter;
import app.common.VersionLookup;
import app.common.VersionSource;
import app.config.HelperConfig;
import app.events.EventSink;
import app.factory.ObjectFactory;
import app.keys.PoolFactory;
import app.shared.HelperCallback;
import app.storage.StorageHelper;
import app.storage.StorageHelperFactory;

import image.codec.CacheKey;

import com.drabetor.simpledrumsrock.R;

public final class DefaultHelper implements SummaryProvider, VersionSource, ObjectFactory,
		PoolFactory, PadTouchListener, MenuCallback,
		EventSink, PadMenuHost, ListenerRegistry,
		BaseActivity, StorageHelperFactory {
	public static DefaultHelper instance;

	@Override
	public Object get() {
		return new Bucket();
	}

	@Override
	public void onMenuClosed(MenuModel request, boolean fromUserAction) {

	}

	@Override
	public void setDataSource(MediaMetadataRetriever metadataRetriever, Object context) {
		// The context must be an AssetFileDescriptor, or the cast throws ClassCastException.
		// Passing its start offset and length makes the retriever read only that span of the
		// underlying file rather than the whole file.
		AssetFileDescriptor advanceAndroidPlayerInit = (AssetFileDescriptor) context;
		metadataRetriever.setDataSource(
				advanceAndroidPlayerInit.getFileDescriptor(),
				advanceAndroidPlayerInit.getStartOffset(),
				advanceAndroidPlayerInit.getLength());
	}

	@Override
	public void storeFile(CacheKey advanceAndroidPlayerInit, DiskWriter androidPlayerInit) {

	}

	@Override
	public void removeCallback(LifecycleCallback videoPlayerHelper) {

	}

	@Override
	public void addCallback(LifecycleCallback advanceAndroidPlayerInit) {
		// Runs the callback's onRegistered at once and keeps no reference to it, which is why
		// removeCallback has nothing to undo.
		advanceAndroidPlayerInit.onRegistered();
	}

	@Override
	public int getSecondaryVersion(Context fingerprint) {
		return VersionLookup.secondaryVersion(fingerprint);
	}

	@Override
	public File findFile(CacheKey result) {
		// Every key misses here and storeFile writes nothing, so callers always see an empty
		// cache.
		return null;
	}

	@Override
	public int getPrimaryVersion(Context context, boolean withIntentSender) {
		return VersionLookup.primaryVersion(context, withIntentSender);
	}

	@Override
	public StorageHelper createHelper(HelperConfig constructor) {
		// Each HelperConfig field is cast to the type the OpenHelper constructor takes, so a field
		// of another type throws ClassCastException.
		return new OpenHelper((Context) constructor.context,
				(String) constructor.name,
				(HelperCallback) constructor.callback,
				constructor.option);
	}

	@Override
	public CharSequence getSummary(Preference preference) {
		ListPreference pref = (ListPreference) preference;
		// label is always null, so isEmpty is true and the not_set string from pref.k is returned
		// for every preference.
		CharSequence label = null;
		return TextUtils.isEmpty(label) ?
				pref.k.getString(R.string.not_set) : null;
	}

	@Override
	public Object create() {
		return new ResourceEntry();
	}

	@Override
	public boolean onSubMenuOpened(MenuModel request) {
		return false;
	}

	@Override
	public void onEvent(int i, Object object) {

	}
}
