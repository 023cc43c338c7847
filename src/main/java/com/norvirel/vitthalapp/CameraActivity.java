/*
 * Dialog that lets the user pick an image from the gallery or take one with the camera, then
 * stores the result as a URI string under both "uri" and "uri_ori" through
 * SharedPreferenceManager. Each button plays a press animation on touch down, and when the release
 * animation ends it starts the picker or the camera for a result. onActivityResult branches on the
 * request code. A gallery pick stores the returned URI as is. A camera shot is read back from a
 * fixed file on external storage, downsampled by decodeSampledBitmapFromFile, rewritten as a JPEG
 * in internal storage by bitmapToUriConverter, and that file's URI is stored.
 */
package com.norvirel.vitthalapp;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import livewallpaper.SharedPreferenceManager;

public class CameraActivity extends DialogFragment {
    private  String type;
    /**
     * The two request codes must differ, because onActivityResult tells the gallery result from
     * the camera result by them alone.
     */
    final int RQS_GALLERY_IMAGE=1;
    final int RQS_CAMERA_IMAGE=1777;
    Uri gallerySource,cameraSource;
    ImageView gallery_btn,camera_btn;

    SharedPreferenceManager sfm;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.camera_activity,null,false);
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.rounded_dialog);
        // requestFeature must run before the dialog's content view is set; a DialogFragment
        // installs the view returned here only after onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

       gallery_btn = view.findViewById(R.id.gallery);
       camera_btn = view.findViewById(R.id.camera);

       // The same manager instance is reused for both result branches, each of which brackets its
       // writes with connectDB and closeDB.
       sfm = new SharedPreferenceManager(getActivity());

        gallery_btn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                // Returning true on ACTION_DOWN keeps this view receiving the rest of the gesture;
                // without it, ACTION_UP would never arrive. Any other action, such as a cancel,
                // returns false and launches nothing.
                if(motionEvent.getAction() == MotionEvent.ACTION_DOWN)
                {

                    Animation bouncezoomin = AnimationUtils.loadAnimation(getActivity(),R.anim.button_down);
                    gallery_btn.startAnimation(bouncezoomin);
                    return true;
                }
                else if( motionEvent.getAction() == MotionEvent.ACTION_UP)
                {
                    Animation bouncezoomout = AnimationUtils.loadAnimation(getActivity(),R.anim.button_up);
                    bouncezoomout.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        // The picker opens only after the release animation finishes, so the
                        // bounce is visible before the screen changes.
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            Intent pickIntent = new Intent(Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            // Starting the picker from the fragment, not the activity, sends the
                            // result back to this fragment's onActivityResult.
                            startActivityForResult(pickIntent, RQS_GALLERY_IMAGE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    gallery_btn.startAnimation(bouncezoomout);

                    return true;

                }
                return false;
            }
        });

        camera_btn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                if(motionEvent.getAction() == MotionEvent.ACTION_DOWN)
                {

                    Animation bouncezoomin = AnimationUtils.loadAnimation(getActivity(),R.anim.button_down);
                    camera_btn.startAnimation(bouncezoomin);
                    return true;
                }
                else if( motionEvent.getAction() == MotionEvent.ACTION_UP)
                {
                    Animation bouncezoomout = AnimationUtils.loadAnimation(getActivity(),R.anim.button_up);
                    bouncezoomout.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // The camera writes the full-size photo to "image.jpg" at the root of
                            // external storage. onActivityResult rebuilds the same path to read
                            // it, so the two strings must match, and each new shot overwrites the
                            // previous one.
                            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory() + File.separator + "image.jpg")));
                            startActivityForResult(captureIntent, RQS_CAMERA_IMAGE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    camera_btn.startAnimation(bouncezoomout);
                    return true;

                }
                return false;
            }
        });

        return  view;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = this.getActivity();
        // Only RESULT_OK is handled. A cancelled pick or shot leaves the dialog open and the
        // stored URIs unchanged.
        if (resultCode == activity.RESULT_OK) {

            if (requestCode == RQS_GALLERY_IMAGE) {

                // For a gallery pick the returned intent carries the chosen image's URI, and the
                // same value is written under both keys.
                gallerySource=data.getData();
                System.out.println("Gallery "+gallerySource);

                dismiss();

                sfm.connectDB();
                sfm.setString("uri",gallerySource.toString());
                sfm.setString("uri_ori",gallerySource.toString());
                sfm.closeDB();


            }
            else if (requestCode == RQS_CAMERA_IMAGE) {

                String path = new File(Environment.getExternalStorageDirectory() + File.separator + "image.jpg").getAbsolutePath();

                // The photo is decoded at a reduced size, aiming at about 480 by 800 pixels,
                // before it is re-encoded.
                Bitmap bitmap = decodeSampledBitmapFromFile(path,480,800);

                dismiss();
                cameraSource = bitmapToUriConverter(bitmap);
                // A failed conversion returns early, storing nothing, even though the dialog has
                // already been dismissed.
                if (cameraSource == null) {
                    return;
                }

                sfm.connectDB();
                sfm.setString("uri",cameraSource.toString());
                sfm.setString("uri_ori",cameraSource.toString());
                sfm.closeDB();
            }
        }

    }
    /**
     * Writes the bitmap as a JPEG at quality 100 into the app's private files directory and
     * returns a file URI for it. The name is "Image" plus a random int, which can be negative, for
     * example "Image-48213.jpeg". openFileOutput takes the bare name and writes into
     * getFilesDir(), the same directory as the File built here, so the URI points at the written
     * file. Any exception is logged and null is returned; this includes a null bitmap from a
     * failed decode.
     */
    public Uri bitmapToUriConverter(Bitmap mBitmap) {
        Uri uri = null;
        try {
            Bitmap bitmap = Bitmap.createScaledBitmap(mBitmap,mBitmap.getWidth(), mBitmap.getHeight(), true);
            File file = new File(getActivity().getFilesDir(), "Image" + new Random().nextInt() + ".jpeg");
            FileOutputStream out = getActivity().openFileOutput(file.getName(), Context.MODE_PRIVATE);

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();

            uri = Uri.fromFile(file);

        } catch (Exception e) {
            Log.e("Your Error Message", e.getMessage());
        }
        return uri;
    }

    /**
     * Decodes the image in two passes: the first reads only the dimensions, and the second decodes
     * at a reduced size. The sample size comes from the height first, then is replaced by the
     * width ratio if the width would still be too wide. Example: for a 3000 by 4000 photo with a
     * target of 480 by 800, the height gives round(5.0) = 5. Then 3000 / 5 = 600 is over 480, so
     * the width gives round(6.25) = 6. The decoder rounds that down to the power of two 4,
     * producing 750 by 1000. For an unreadable file the dimensions are -1, the size stays 1, and
     * null is returned.
     */
    public static Bitmap decodeSampledBitmapFromFile(String pathName,
                                                     int reqWidth, int reqHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this call returns no bitmap and only fills outWidth and
        // outHeight.
        BitmapFactory.decodeFile(pathName, options);

        final int originalHeight=options.outHeight;
        final int originalWidth=options.outWidth;
        int inSampleSize = 1;

        // RGB_565 stores 2 bytes per pixel with no alpha, half the memory of the default
        // ARGB_8888.
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        // Calculate inSampleSize
        if (originalHeight > reqHeight) {
            inSampleSize = Math.round((float)originalHeight / (float)reqHeight);
        }

        int finalWidth=originalWidth/inSampleSize;
        if (finalWidth>reqWidth) {
            inSampleSize = Math.round((float)originalWidth / (float)reqWidth);
        }

        options.inSampleSize = inSampleSize;

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return   BitmapFactory.decodeFile(pathName, options);
    }

}
