/*
 * Copies a local image file into a "DCS Cards" folder under the public Pictures directory and
 * resolves the promise with true, or rejects with a short code. On Android 10 and later it inserts
 * a MediaStore entry with a display name, MIME type and relative path, then writes through the
 * returned URI. On older versions it writes a file directly into the public directory, which needs
 * the storage permission that is checked first on Android 9 and below.
 */
package com.galbelix.cardnowp.module;

import android.Manifest;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class SaveImagesModule extends BaseModule {

    private final ReactApplicationContext reactContext;

    public SaveImagesModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }

    @Override
    public String getName() {
        return "SaveImagesModule";
    }

    @ReactMethod
    public void saveImageToGallery(String path, Promise promise) {
        // Only Android 9 and below need `WRITE_EXTERNAL_STORAGE`; on 10 and later the app can add
        // its own images through MediaStore without it.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            if (!checkStoragePermission()) {
                promise.reject("PERMISSION_DENIED", "Storage permission is required");
                return;
            }
        }
        try {

            File sourceFile = new File(Uri.parse(path).getPath());

            if (!sourceFile.exists()) {
                promise.reject("FILE_NOT_FOUND", "Source file does not exist");
                return;
            }

            String fileName = sourceFile.getName();

            String baseName = fileName;
            String extension = "";
            int i = fileName.lastIndexOf(".");
            // `i > 0` skips dotfiles such as ".png" and the second check skips a trailing dot. For
            // "card.v2.JPG", extension becomes ".JPG" and baseName "card.v2".
            if (i > 0 && i < fileName.length() - 1) {
                extension = fileName.substring(i);
                baseName = fileName.substring(0, i);
            }

            String mimeType;
            // Every branch re-appends the extension, so baseName ends up as the original file name
            // and only the MIME type differs. Any other extension, or none, is labelled image/png.
            if (extension.equalsIgnoreCase(".jpg") || extension.equalsIgnoreCase(".jpeg")) {
                baseName = baseName + extension;
                mimeType = "image/jpeg";
            } else {
                if (extension.equalsIgnoreCase(".png")) {
                    baseName = baseName + extension;
                    mimeType = "image/png";
                } else {
                    if (extension.equalsIgnoreCase(".webp")) {
                        baseName = baseName + extension;
                        mimeType = "image/webp";
                    } else {
                        baseName = baseName + extension;
                        mimeType = "image/png";
                    }
                }
            }

            OutputStream out;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, baseName);
                values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/DCS Cards");

                Uri uri = getReactApplicationContext()
                        .getContentResolver()
                        .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                if (uri == null) {
                    promise.reject("SAVE_FAILED", "Failed to insert image into MediaStore");
                    return;
                }
                // The MediaStore entry already exists at this point; the bytes are streamed into
                // it below.
                out = getReactApplicationContext().getContentResolver().openOutputStream(uri);
            } else {
                String directory =
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                                .toString() + "/DCS Cards";
                File myDir = new File(directory);
                if (!myDir.exists()) myDir.mkdirs();

                // The legacy path reuses the source file name and overwrites any file of that name
                // in the folder.
                File file = new File(myDir, fileName);
                out = new FileOutputStream(file);
            }

            FileInputStream fileInputStream = new FileInputStream(sourceFile);
            byte[] buffer = new byte[1024];
            int read;
            // Copies in 1 KB chunks until `read` returns -1 at end of file.
            while ((read = fileInputStream.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            fileInputStream.close();
            out.close();

            promise.resolve(true);

        } catch (IOException e) {
            e.printStackTrace();
            promise.reject("ERROR", "Failed to save image: " + e.getMessage());
        }
    }

    private boolean checkStoragePermission() {
        // Only checks the grant and never prompts; the user must grant the permission elsewhere.
        int permissionCheck = ContextCompat.checkSelfPermission(
                getReactApplicationContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        );
        return permissionCheck == PackageManager.PERMISSION_GRANTED;
    }
}
