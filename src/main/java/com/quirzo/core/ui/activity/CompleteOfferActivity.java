/*
 * Reads an offer from the intent's JSON extra and shows its title, description, reward and image.
 * The user picks a proof image in a dialog; its bytes arrive through onActivityResult under
 * request code 0 and are kept in proof. submit builds a multipart request from the stored user id,
 * offer.id and those bytes, shows the progress dialog and sends the request through Ui.api. Result
 * and error texts go through showResult, which replaces dialog with a fresh InfoDialog each time.
 */
package com.quirzo.core.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.quirzo.core.App;
import com.quirzo.core.R;
import com.quirzo.core.callback.OfferCallback;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import app.adapters.ActionClickListener;
import app.adapters.ViewClickListener;
import app.dispatch.ClickActionListener;
import app.listeners.CompleteOfferClickListener;
import app.network.ApiUrls;
import app.ui.CallbackHandler;
import retrofit2.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Okio;

/** Complete a hot offer: open its url, then send a screenshot as proof. */
public class CompleteOfferActivity extends AppCompatActivity {
    public final Context context = this;
    public Dialog progressDialog;
    public Dialog offerDialog;
    public Dialog dialog;
    public String url;
    /**
     * Parsed once in onCreate. The offer extra must be present: if it is missing, Gson yields null
     * and reading offer.url throws.
     */
    OfferCallback.Offer offer;
    ImageView proofImage;
    /**
     * Raw bytes of the last image picked. It stays null until a pick succeeds, and each later pick
     * replaces it.
     */
    byte[] proof;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_offer);
        offer = new Gson().fromJson(getIntent().getStringExtra("offer"), OfferCallback.Offer.class);
        url = offer.url;
        ((TextView) findViewById(R.id.title)).setText(offer.getTitle());
        ((TextView) findViewById(R.id.description)).setText(offer.getDescription());
        ((TextView) findViewById(R.id.offer_reward)).setText(offer.getReward());
        // The offer's image value is a path added to ApiUrls.imagesUrl; the spot drawable shows
        // while it loads.
        Glide.with(this).load(ApiUrls.imagesUrl + offer.getImage()).placeholder(R.drawable.spot)
                .into((ImageView) findViewById(R.id.image));
        progressDialog = InfoDialog.progress(this);
        // The proof dialog is built once and reused, so proofImage keeps showing the last pick
        // each time the dialog opens again.
        offerDialog = new Dialog(this);
        offerDialog.setContentView(R.layout.dialog_offer_proof);
        proofImage = offerDialog.findViewById(R.id.image);
        proofImage.setOnClickListener(new ClickActionListener(this, 6));
        offerDialog.findViewById(R.id.pick).setOnClickListener(new ActionClickListener(this, 6));
        offerDialog.findViewById(R.id.submit).setOnClickListener(v -> submit());
        findViewById(R.id.back).setOnClickListener(new ViewClickListener(this, 3));
        findViewById(R.id.open).setOnClickListener(new CompleteOfferClickListener(this, 0));
        findViewById(R.id.proof).setOnClickListener(v -> offerDialog.show());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0, with an OK result and a non-null uri, counts as a pick. Cancelling
        // leaves both proof and the preview unchanged.
        if (requestCode == 0 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri image = data.getData();
            // try-with-resources closes the stream whether the read succeeds or throws.
            try (InputStream in = getContentResolver().openInputStream(image)) {
                // The whole file is read into memory at once and later sent as a single byte
                // array.
                proof = Okio.buffer(Okio.source(in)).readByteArray();
                // The preview is set only after the bytes were read, so it never shows an image
                // that proof does not hold.
                proofImage.setImageURI(image);
            } catch (IOException e) {
                // String.valueOf turns a null exception message into the text "null" instead of
                // throwing.
                showResult(String.valueOf(e.getMessage()), true);
            }
        }
    }

    private void submit() {
        // Both form fields are sent as text/plain parts, keyed by the names the server reads.
        MediaType text = MediaType.get("text/plain");
        Map<String, RequestBody> params = new HashMap<>();
        params.put("user_id", RequestBody.create(App.prefs.getUserId(), text));
        params.put("offer_id", RequestBody.create(offer.id, text));
        // without a picture the server answers with its own message
        MultipartBody.Part image = proof == null ? null : MultipartBody.Part.createFormData("image", "proof.jpg",
                RequestBody.create(proof, MediaType.get("image/*")));
        // The dialog is non-cancelable; the callback is responsible for dismissing it.
        progressDialog.show();
        Ui.api(this).completeOffer(image, params).enqueue((Callback) new CallbackHandler(this, 4));
    }

    /**
     * isError picks the heading: something_went_wrong for failures, submit_proof otherwise. The OK
     * button and the close icon share one CompleteOfferClickListener in mode 1.
     */
    public void showResult(String message, boolean isError) {
        CompleteOfferClickListener close = new CompleteOfferClickListener(this, 1);
        // Each call builds a new dialog and overwrites the field, so only the latest one can be
        // reached for dismissal.
        dialog = new InfoDialog(this, isError ? R.string.something_went_wrong : R.string.submit_proof, message,
                android.R.string.ok, close, close);
        dialog.show();
    }
}
