/*
 * Edits the stored profile. onCreate fills the name, mobile, email and avatar from App.prefs,
 * loading the avatar with Glide from ApiUrls.imagesUrl plus the stored file name. Tapping the
 * avatar leads to PermissionsListener, which opens the system image picker with request code 0.
 * onActivityResult copies the picked image into the cache dir and records selectedImage and
 * imagePath for the submit handler. hideProgress and showResult close the loading dialog and
 * report the outcome in a fresh dialog.
 */
package com.quirzo.core.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.quirzo.core.App;
import com.quirzo.core.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import app.adapters.ActionClickListener;
import app.dispatch.ClickActionListener;
import app.dispatch.ClickDispatcher;
import app.network.ApiUrls;
import app.utils.AppUtils;
import okio.BufferedSink;
import okio.Okio;

/** Profile edit: name and mobile, optionally a new picture (ClickActionListener 12 sends them). */
public class ProfileActivity extends AppCompatActivity {
    public final Activity context = this;
    /**
     * The name must start with a letter, followed by letters, spaces, dots, apostrophes or
     * hyphens. For example "Ana-Lu O'Dea" matches, while "1Ana" and " Ana" fail on the first
     * character.
     */
    public final String namePattern = "\\p{L}[\\p{L} .'-]*";
    public Binding binding;
    public Dialog loadingDialog;
    public Dialog dialog;
    public Uri selectedImage;
    public String imagePath;
    public boolean withImage;

    public static final class Binding {
        public final EditText nameInput;
        public final EditText mobileInput;
        public final ImageView avatar;

        Binding(ProfileActivity activity) {
            nameInput = activity.findViewById(R.id.name);
            mobileInput = activity.findViewById(R.id.mobile);
            avatar = activity.findViewById(R.id.avatar);
        }
    }

    /** Storage permission answer (below API 33): granted opens the picker. */
    public final class PermissionsListener implements MultiplePermissionsListener {
        @Override
        public void onPermissionsChecked(MultiplePermissionsReport report) {
            if (report.areAllPermissionsGranted()) {
                // Request code 0 must match the check in onActivityResult, or the picked image is
                // ignored.
                startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), 0);
            } else {
                AppUtils.showMessage(context, "warning", getString(R.string.permission_needed));
            }
        }

        @Override
        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
            // Continues the request straight away, without showing any rationale first.
            token.continuePermissionRequest();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        binding = new Binding(this);
        loadingDialog = InfoDialog.progress(this);
        ((TextView) findViewById(R.id.email)).setText(App.prefs.getString("email"));
        binding.nameInput.setText(App.prefs.getString("name"));
        binding.mobileInput.setText(App.prefs.getString("phone"));
        Glide.with(this).load(ApiUrls.imagesUrl + App.prefs.getString("avatar")).placeholder(R.drawable.spot)
                .into(binding.avatar);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        binding.avatar.setOnClickListener(new ActionClickListener(this, 10));
        findViewById(R.id.submit).setOnClickListener(new ClickActionListener(this, 12));
    }

    /** The picked picture is copied to a file, which the update call sends. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled pick, and a result without a content URI.
        if (requestCode != 0 || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The file name is fixed, so each pick overwrites the previous copy in the cache dir.
        File file = new File(getCacheDir(), "avatar.jpg");
        // try-with-resources closes both the content stream and the file sink, even when the copy
        // fails.
        try (InputStream in = getContentResolver().openInputStream(data.getData());
             BufferedSink out = Okio.buffer(Okio.sink(file))) {
            out.writeAll(Okio.source(in));
            // The fields are set only after the copy succeeds, so a failed copy keeps the earlier
            // selection and path.
            selectedImage = data.getData();
            imagePath = file.getPath();
            binding.avatar.setImageURI(selectedImage);
        } catch (IOException e) {
            // String.valueOf turns a null exception message into the text "null" instead of
            // failing.
            AppUtils.showMessage(this, "error", String.valueOf(e.getMessage()));
        }
    }

    public static void hideProgress(ProfileActivity activity) {
        activity.loadingDialog.dismiss();
    }

    /**
     * One dispatcher serves both the button and the close icon, so either closes the dialog the
     * same way. Only the title changes with success.
     */
    public void showResult(String message, boolean success) {
        ClickDispatcher close = new ClickDispatcher(this, 11);
        dialog = new InfoDialog(this, success ? R.string.profile : R.string.something_went_wrong, message,
                android.R.string.ok, close, close);
        dialog.show();
    }
}
