// Stand-in for uCrop (com.yalantis.ucrop): the calls this app makes, cropping with the platform's Bitmap.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows the source image (read when the screen opens) with "取消" and "完成". "完成" crops the
 * largest centred rectangle of the requested aspect ratio, scales it down to fit the max size and
 * writes it as JPEG to the destination file; the result carries the output Uri, or the failure
 * under {@link UCrop#RESULT_ERROR}.
 */
public class UCropActivity extends Activity {

    private Uri destination;
    /** The decoded source image, or null when it could not be read (then {@link #readError} is set). */
    private Bitmap bitmap;
    private Exception readError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri source = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        destination = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try (InputStream in = getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Cannot decode " + source);
            }
        } catch (Exception e) {
            readError = e;
        }

        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setImageBitmap(bitmap);

        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropAndFinish();
            }
        });

        LinearLayout buttons = new LinearLayout(this);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(done, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private void cropAndFinish() {
        try {
            if (readError != null) {
                throw readError;
            }
            Intent intent = getIntent();
            float ratio = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 1) / intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 1);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // The largest rectangle of the ratio: full height when the image is wider, else full width.
            int cropWidth = Math.min(width, Math.round(height * ratio));
            int cropHeight = Math.min(height, Math.round(cropWidth / ratio));
            Bitmap cropped = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
            float scale = Math.min(1f, Math.min(
                    (float) intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, Integer.MAX_VALUE) / cropWidth,
                    (float) intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, Integer.MAX_VALUE) / cropHeight));
            if (scale < 1f) {
                cropped = Bitmap.createScaledBitmap(cropped,
                        Math.max(1, Math.round(cropWidth * scale)), Math.max(1, Math.round(cropHeight * scale)), true);
            }
            try (OutputStream out = new FileOutputStream(destination.getPath())) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, destination));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }
}
