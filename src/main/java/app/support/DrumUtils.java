/*
 * Static helpers and tables for a drum app: pad labels for six kits, 32 rhythm names with an
 * equal-length sound id table, and metronome sample ids. verifySignature checks a SHA1withRSA
 * signature against a Base64 X.509 public key. copyUriToCache uses getDisplayName to name a cache
 * copy of a URI's content. showToast and setFullscreen wrap toast and window calls.
 */
package app.support;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.drabetor.simpledrumsrock.SDRockApp;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public abstract class DrumUtils {

    public static int sharedStreamId = 0;

    /**
     * The metronome samples, 40 to 240 beats a minute in steps of 10.
     */
    public static final Integer[] metronomeSoundIds = new Integer[] {
        2131755081, 2131755082, 2131755083, 2131755084, 2131755085,
        2131755086, 2131755066, 2131755067, 2131755068, 2131755069,
        2131755070, 2131755071, 2131755072, 2131755073, 2131755074,
        2131755075, 2131755076, 2131755077, 2131755078, 2131755079, 2131755080
    };

    /**
     * Twenty labels with index 0 as Main/Reset. Other kits hold 17 to 20 labels, so an index valid
     * for one kit may be out of range for another.
     */
    public static final String[] blackKitNames = new String[]{
        "Main/Reset", "Snare", "RimShot",
        "SideStick", "Kick", "Tom 1",
        "Tom 2", "Tom 3", "Tom 4",
        "HiHat Open", "HiHat Close","Ride",
        "Bell", "Choke", "Crash 1",
        "Crash 2", "Splash 1", "Splash 2", "Splash 3", "Cowbell"
    };

    /**
     * Twenty labels; it matches the black kit up to index 15 and differs from index 16 on.
     */
    public static final String[] goldKitNames = new String[]{
        "Main/Reset", "Snare", "RimShot",
        "SideStick", "Kick", "Tom 1",
        "Tom 2", "Tom 3", "Tom 4",
        "HiHat Open", "HiHat Close", "Ride",
        "Bell", "Choke", "Crash 1",
        "Crash 2", "Tambourine", "Cowbell", "Splash", "China"
    };

    /**
     * Twenty labels; indices 16 and 17 are extra crashes.
     */
    public static final String[] silverKitNames = new String[]{
        "Main/Reset", "Snare", "RimShot",
        "SideStick", "Kick", "Tom 1",
        "Tom 2", "Tom 3", "Tom 4",
        "HiHat Open", "HiHat Close","Ride",
        "Bell", "Choke", "Crash 1",
        "Crash 2", "Crash 3", "Crash 4", "Splash", "China"
    };

    /**
     * Eighteen labels.
     */
    public static final String[] purpleKitNames = new String[]{
        "Main/Reset", "Snare", "RimShot",
        "SideStick", "Kick", "Tom 1",
        "Tom 2", "Tom 3", "Tom 4",
        "HiHat Open", "HiHat Close","Ride",
        "Bell", "Choke", "Crash 1",
        "Crash 2", "China", "Cowbell"
    };

    /**
     * Seventeen labels with only three toms, so HiHat Open sits at index 8 rather than 9.
     */
    public static final String[] redKitNames = new String[]{
        "Main/Reset", "Snare", "RimShot",
        "SideStick", "Kick", "Tom 1",
        "Tom 2", "Tom 3", "HiHat Open",
        "HiHat Close","Ride", "Bell",
        "Choke", "Crash 1", "Crash 2", "Crash 3", "Splash"
    };

    /**
     * Seventeen labels without Tom 2 or Tom 4, so HiHat Open sits at index 7.
     */
    public static final String[] blueKitNames = new String[]{
        "Main/Reset", "Snare", "RimShot",
        "SideStick", "Kick", "Tom 1",
        "Tom 3", "HiHat Open", "HiHat Close",
        "Ride", "Bell", "Choke",
        "Crash 1", "Crash 2", "Crash 3", "Splash", "China"
    };

    /**
     * Thirty-two names in eight rows of Rock, Metal, Blues/Jazz and Reggae. The style is index % 4
     * and the set number is index / 4 + 1, so index 9 is Metal 3.
     */
    public static final String rhythmNames[] = {
        "Rock 1", "Metal 1", "Blues/Jazz 1", "Reggae 1",
        "Rock 2", "Metal 2", "Blues/Jazz 2", "Reggae 2",
        "Rock 3", "Metal 3", "Blues/Jazz 3", "Reggae 3",
        "Rock 4", "Metal 4", "Blues/Jazz 4", "Reggae 4",
        "Rock 5", "Metal 5", "Blues/Jazz 5", "Reggae 5",
        "Rock 6", "Metal 6", "Blues/Jazz 6", "Reggae 6",
        "Rock 7", "Metal 7", "Blues/Jazz 7", "Reggae 7",
        "Rock 8", "Metal 8", "Blues/Jazz 8", "Reggae 8"
    };
    /**
     * Thirty-two entries, the same count and four-per-row layout as rhythmNames.
     */
    public static final int[] rhythmSoundIds = new int[]
    {
        2131755037, 2131755036, 2131755034, 2131755035,
        2131755041, 2131755040, 2131755038, 2131755039,
        2131755045, 2131755044, 2131755042, 2131755043,
        2131755049, 2131755048, 2131755046, 2131755047,
        2131755053, 2131755052, 2131755050, 2131755051,
        2131755057, 2131755056, 2131755054, 2131755055,
        2131755061, 2131755060, 2131755058, 2131755059,
        2131755065, 2131755064, 2131755062, 2131755063,
    };

    public static boolean verifySignature(String encodedPublicKey, String signedData, String signature) throws IOException {
        // An empty or null argument skips all decoding and returns false.
        if (!TextUtils.isEmpty(signedData) && !TextUtils.isEmpty(encodedPublicKey) && !TextUtils.isEmpty(signature)) {

            PublicKey key;
            try {
                // The key uses default Base64 flags; a malformed key string is not caught here and
                // leaves as IllegalArgumentException.
                byte[] decodedKey = Base64.decode(encodedPublicKey, 0);
                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                key = keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
            } catch (NoSuchAlgorithmException e) {
                // A missing RSA key factory is wrapped as an unchecked exception rather than
                // turned into false.
                throw new RuntimeException(e);
            } catch (InvalidKeySpecException e2) {
                String msg = "Invalid key specification: " + e2;
                // A key that decodes but is not a valid X.509 RSA key raises IOException, while a
                // bad signature only yields false.
                throw new IOException(msg);
            }
            byte[] signatureBytes;
            try {
                signatureBytes = Base64.decode(signature, 0);
            } catch (IllegalArgumentException e3) {
                return false;
            }
            try {
                Signature sig = Signature.getInstance("SHA1withRSA");
                sig.initVerify(key);
                // The data is hashed as getBytes() in the platform default charset.
                sig.update(signedData.getBytes());
                return sig.verify(signatureBytes);
            } catch (NoSuchAlgorithmException e4) {
                throw new RuntimeException(e4);
            } catch (InvalidKeyException | SignatureException e5) {
                // A key that cannot verify or a malformed signature gives false rather than an
                // exception.
                return false;
            }
        }
        return false;
    }

    public static void showToast(String message)
    {
        // Needs SDRockApp.instance to be set, and uses the application context rather than an
        // activity.
        Toast.makeText(SDRockApp.instance.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void setFullscreen(AppCompatActivity activity) {
        // The no-title feature must be requested before the activity sets its content view, or
        // Android throws.
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static File copyUriToCache(SDRockApp app, Uri uri) {
        // The name is the provider's display name or, failing that, the last path segment.
        String originalName = getDisplayName(app, uri);
        // only the last name segment is used, so the copy stays inside the cache directory
        File cacheFile = new File(app.getCacheDir().getAbsolutePath() + File.separator + new File(originalName).getName());

        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            // A null stream skips the copy, but the cache file's path is still returned.
            if (in != null) {
                try (OutputStream out = new FileOutputStream(cacheFile)) {
                    byte[] buf = new byte[1024];
                    int len;
                    // Copies in 1 KB chunks until read returns -1.
                    while ((len = in.read(buf)) > 0) {
                        out.write(buf, 0, len);
                    }
                }
            }
        } catch (IOException e) {
            // a failed copy returns no file, so a partial one is never saved
            return null;
        }
        return cacheFile;
    }

    public static String getDisplayName(Context context, Uri uri) {
        String result = null;
        // A URI without a scheme throws NullPointerException here.
        if (uri.getScheme().equals("content")) {
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                // Only the first row's DISPLAY_NAME is used; an empty cursor leaves result null.
                if (cursor != null && cursor.moveToFirst())
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
            }
        }
        // The fallback keeps the last path segment, so /music/loops/beat.wav gives beat.wav, and a
        // path with no slash is used whole.
        if (result == null) {
            result = uri.getPath();
            int cut = result.lastIndexOf('/');
            if (cut != -1)
                result = result.substring(cut + 1);
        }
        return result;
    }
}
