/*
 * Groups several implementations in one class, with the variant chosen at construction deciding
 * how setDataSource reads its context. Bitmaps are created new on every request and recycled on
 * release, with no pooling. An animated image is encoded by copying its decoder buffer to a file,
 * create builds SHA-256 digest holders, and accept sends a binder request to the app set service.
 * checkAvailability turns two version numbers into a Selection; many other callbacks are empty or
 * return fixed values.
 */
package app.media2;

import app.billing.BillingRequest;

import app.apicall.ApiCallback;

import app.format.InputHolder;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import image.codec.Encoder;
import image.codec.Options;

import app.forms.LoadErrorListener;

import app.appset.AppSetCallback;
import app.appset.AppSetClient;
import app.appset.AppSetFlags;
import app.appset.AppSetOptions;
import app.appset.AppSetService;

import app.bytes.ByteBufferUtils;
import app.common.CommonUtils;
import app.common.VersionSource;
import app.events.EventSink;
import app.factory.ObjectFactory;
import app.gif.AnimatedDrawable;
import app.gif.FrameLoader;
import app.keys.DigestHolder;
import app.lifecycle.LifecycleHook;
import app.pool.BitmapSource;
import app.release.ReleaseHandler;
import app.remote.RemoteCall;
import app.resource.ResourceHandle;
import app.result.ResultSource;
import app.shared.SampleBuffer;
import app.version.Selection;

import com.drabetor.simpledrumsrock.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.loaders.ListPositionSource;
import app.loaders.Loader;
import app.loaders.LoaderFactory;
import app.loaders.RemoteUrl;
import app.loaders.WrappedLoader;

import app.collections.Checks;
import app.collections.PadTouchListener;
import app.collections.Strategies;
import app.collections.Strategy;
import app.collections.StrategyHolder;

import app.video.BufferDataSource;
import app.video.PadMenuHost;
import app.video.SampleSource;

public class ResourceHelper implements SummaryProvider, BitmapSource,
		LoadErrorListener, ApiCallback, ObjectFactory, RemoteCall, PadTouchListener, LoaderFactory,
		EventSink, SampleSource, PadMenuHost, ReleaseHandler, Encoder,
		LifecycleHook
{
	public static ResourceHelper instance;
	/**
	 * Read only by setDataSource, where 14 selects the ByteBuffer branch and any other value the
	 * ParcelFileDescriptor branch.
	 */
	public final int variant;

	@Override
	public Object get() {
		Strategy androidApiMapper = Strategies.standard;
		Checks.requireNonNull(androidApiMapper);
		return new StrategyHolder(androidApiMapper);
	}

	@Override
	public void accept(Object o1, Object o2) {
		try {
			// o1 must be an AppSetClient whose service is an AppSetService, and o2 a ResultSource,
			// which is wrapped in an AppSetCallback and sent to the service as a binder.
			AppSetClient client = (AppSetClient)o1;
			ResultSource callback = (ResultSource) o2;
			AppSetService appSetService = (AppSetService) client.getService();
			AppSetCallback appSetTaskCallback = new AppSetCallback(callback);
			Parcel _data = Parcel.obtain();
			_data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
			int parcelFlags = AppSetFlags.value;
			_data.writeInt(1);
			// The header is begun and closed with nothing written between them, and the callback
			// binder follows the token, the int and this header.
			int dataStart = CommonUtils.beginHeader(_data, 20293);
			CommonUtils.endHeader(_data, dataStart);
			_data.writeStrongBinder(appSetTaskCallback);
			Parcel _reply = Parcel.obtain();
			try {
				// Transaction code 1 with flag 0 waits for the reply, and readException rethrows
				// any exception the remote side recorded in it.
				appSetService.remote.transact(1, _data, _reply, 0);
				_reply.readException();
			} finally {
				// Both parcels go back to the pool whether or not the call throws.
				_data.recycle();
				_reply.recycle();
			}
		} catch (Throwable e) {
			Throwable exception = e;
			// rethrow throws e unchanged, checked or not, so this outer throw is never reached and
			// only marks the path as ending.
			throw rethrow(exception);
		}
	}

	@Override
	public void onLoadFailure(BillingRequest request) {
		Object fingerprint = request.error;
		String message = "Failed to load and cache a form, error=" + String.valueOf(fingerprint);
	}

	@Override
	public void setDataSource(MediaMetadataRetriever metadataRetriever, Object context) {
		// A context not matching the expected type of the chosen branch throws ClassCastException.
		switch (variant){
			case 14:
				ByteBuffer bb = (ByteBuffer) context;
				BufferDataSource mediaDataSource = new BufferDataSource(bb);
				metadataRetriever.setDataSource(mediaDataSource);
				break;
			default:
				ParcelFileDescriptor fd = (ParcelFileDescriptor) context;
				metadataRetriever.setDataSource(fd.getFileDescriptor());
		}
	}

	@Override
	public int readData(InputHolder holder, SampleBuffer buffer, boolean b)
	{
		buffer.flags = 4;
		return -4;
	}

	@Override
	public boolean encode(Object data, File file, Options options)
	{
		Object object = ((ResourceHandle)data).get();
		AnimatedDrawable gifDrawable = (AnimatedDrawable)object;
		try {
			// asReadOnlyBuffer has its own position, so writing it out leaves the decoder buffer's
			// position unchanged. The casts assume the handle holds an AnimatedDrawable whose
			// loader is a FrameLoader.
			ByteBuffer byteBuffer = ((FrameLoader)gifDrawable.state.loader).decoder.buffer.asReadOnlyBuffer();
			ByteBufferUtils.writeToFile(byteBuffer, file);
		} catch (IOException ignored) {
			// Only an IOException from writing is reported as false, and other exceptions
			// propagate.
			return false;
		}
		return true;
	}

	@Override
	public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
		return Bitmap.createBitmap(width, height, config);
	}

	@Override
	public Bitmap allocateBitmap(int width, int height, Bitmap.Config config) {
		// Like createBitmap, this always allocates a new bitmap, and since returnBitmap keeps
		// nothing, freed bitmaps are never reused.
		return Bitmap.createBitmap(width, height, config);
	}

	@Override
	public void releaseBitmap(Bitmap bitmap) {
		bitmap.recycle();
	}

	@Override
	public void returnBitmap(Bitmap bitmap, BitmapSource bitmapPool) {

	}

	@Override
	public boolean isSupported() {
		return true;
	}

	@Override
	public int getEncodeStrategy(Options options) {
		return 1;
	}

	@Override
	public CharSequence getSummary(Preference preference) {
		EditTextPreference pref = (EditTextPreference) preference;
		return TextUtils.isEmpty(null) ? pref.k.getString(R.string.not_set) : null;
	}

	@Override
	public void trim(int i) {}

	@Override
	public Object create() {
		try {
			// Each holder gets its own MessageDigest, which is stateful, and
			// NoSuchAlgorithmException is wrapped unchecked.
			return new DigestHolder(MessageDigest.getInstance("SHA-256"));
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void clear() {

	}

	@Override
	public int skip(long l) {
		return 0;
	}

	@Override
	public void onEvent(int i, Object object) {
		// For events 6 to 8 the object must be a Throwable or the cast throws, and all other event
		// numbers are ignored.
		switch (i) {
			case 6:
			case 7:
			case 8:
				Throwable throwable = (Throwable) object;
				break;
		}
	}

	@Override
	public void close() {

	}

	@Override
	public Loader build(ListPositionSource registry) {
		return new WrappedLoader(registry.loaderFor(RemoteUrl.class, InputStream.class), 1);
	}

	/**
	 * The primary version is queried first, and a nonzero value sets choice 1 while
	 * secondaryVersion stays 0 without being queried. Only when the primary is 0 is the secondary
	 * queried, and a nonzero secondary sets choice -1. For example, primary 0 and secondary 3 give
	 * primaryVersion 0, secondaryVersion 3 and choice -1, while both 0 give choice 0.
	 */
	public Selection checkAvailability(Context context, VersionSource connector) {
		Selection result = new Selection();
		result.secondaryVersion = 0;
		result.primaryVersion = 0;
		result.choice = 0;
		int connectionResult;
		connectionResult = connector.getPrimaryVersion(context, true);
		result.primaryVersion = connectionResult;
		if (connectionResult != 0) {
			result.choice = 1;
		} else {
			result.secondaryVersion = connector.getSecondaryVersion(context);
			if (result.secondaryVersion != 0) {
				result.choice = -1;
			}
		}
		return result;
	}

	@Override
	public void release() {

	}

	/**
	 * The options argument is ignored, and variant 6 makes setDataSource use the
	 * ParcelFileDescriptor branch.
	 */
	public ResourceHelper(AppSetOptions storage) {
		this.variant = 6;
	}

	public ResourceHelper(int variant) {
		this.variant = variant;
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is not checked at run time, so thrown leaves exactly as it came in.
		throw (T) thrown;
	}
}
