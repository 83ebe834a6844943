/*
 * An about screen that wires five buttons to actions. onCreate inflates the layout, looks up each
 * button and gives it its own listener. Those listeners share text through a chooser, open web
 * pages with view intents, or close the screen. One button starts a chain of two non-cancelable
 * dialogs whose choices open a page and show a toast. Each listener keeps its enclosing instance
 * in a final field, so the nested listeners reach the activity through a chain of those fields.
 */
package com.IxdaNia.NONE;

import adrt.ADRTLogCatReader;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class about extends AppCompatActivity
{
    /**
     * Button fields are null until onCreate assigns them from the inflated layout.
     */
    private Button abtn1;
    private Button abtn2;
    private FloatingActionButton abtn3;
    private Button abtn4;
    private Button share;

    /**
     * setContentView must run before the findViewById calls, because they search the inflated
     * layout. A missing id makes findViewById return null, and the setOnClickListener call on that
     * null then throws a NullPointerException.
     */
    protected void onCreate(Bundle savedInstanceState)
        {
            ADRTLogCatReader.onContext(this, "com.aide.ui");
            super.onCreate(savedInstanceState);
            setContentView(R.layout.basic7);
            String key = getIntent().getStringExtra("key");
            abtn1 = findViewById(R.id.abtn1);
            abtn2 = findViewById(R.id.abtn2);
            // The generic findViewById takes its type from the field, so a view of another class
            // under this id fails with a ClassCastException here.
            abtn3 = findViewById(R.id.abtn3);
            abtn4 = findViewById(R.id.abtn4);
            share = findViewById(R.id.share);
            abtn1.setOnClickListener(new WeiboClickListener());
            abtn2.setOnClickListener(new CoolapkClickListener());
            abtn3.setOnClickListener(new FinishClickListener());
            abtn4.setOnClickListener(new GenderDialogListener());
            share.setOnClickListener(new ShareClickListener());
        }
    /**
     * Builds an ACTION_SEND intent carrying plain text. createChooser makes the system show an app
     * picker each time instead of using a saved default.
     */
    class ShareClickListener implements View.OnClickListener
    {
        /**
         * Holds the outer activity so onClick can start activities. The other listeners use the
         * same pattern.
         */
        private final about activity = about.this;

        public void onClick(View p1)
        {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_TEXT, "点击链接下载NONE Maths Tools☞https://www.coolapk.com/apk/com.IxdaNia.NONE☜");
            share.setType("text/plain");
            activity.startActivity(Intent.createChooser(share,"分享"));
        }
    }
    class WeiboClickListener implements View.OnClickListener
    {
        private final about activity = about.this;

        public void onClick(View p1)
        {
            Uri uri = Uri.parse("http://weibo.com/u/0000000000");
            // ACTION_VIEW on an http URI is handled by a browser or a matching app. If none is
            // installed, startActivity throws ActivityNotFoundException.
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        }
    }

    class CoolapkClickListener implements View.OnClickListener
    {
        private final about activity = about.this;

        public void onClick(View p1)
        {
            Uri uri = Uri.parse("https://www.coolapk.com/apk/");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        }
    }

    class FinishClickListener implements View.OnClickListener
    {
        private final about activity = about.this;

        public void onClick(View p1)
        {
            // Closes this screen and returns to the previous activity on the back stack.
            activity.finish();
        }
    }

    class GenderDialogListener implements View.OnClickListener
    {
        private final about activity = about.this;

        public void onClick(View p1)
        {
            AlertDialog.Builder genderChoice = new AlertDialog.Builder(activity);
            // Back press and outside touches do not dismiss the dialog, so the user must pick one
            // of its two buttons.
            genderChoice.setCancelable(false);
            genderChoice.setTitle("警告!!!");
            genderChoice.setMessage("右边按钮仅限男生,女生自行左边按钮");
            // The positive choice opens a second dialog. The neutral choice opens a web page
            // directly.
            genderChoice.setPositiveButton("男生", new StyleDialogListener());
            genderChoice.setNeutralButton("女生", new FemaleChoiceListener());
            genderChoice.show();
        }

        class FemaleChoiceListener implements DialogInterface.OnClickListener
        {
            /**
             * Reaches the enclosing listener, whose activity field supplies the Context for
             * intents and toasts.
             */
            private final GenderDialogListener gender = GenderDialogListener.this;

            public void onClick(DialogInterface p1, int p2)
            {
                Uri uri = Uri.parse("https://www.zy.com");
                Intent goArt = new Intent(Intent.ACTION_VIEW, uri);
                gender.activity.startActivity(goArt);
                // The toast is shown after the view intent has been sent, so it appears over
                // whichever app comes to the front.
                Toast.makeText(gender.activity, "女生看什么福利!学习去!", Toast.LENGTH_LONG).show();
            }
        }

        class StyleDialogListener implements DialogInterface.OnClickListener
        {
            private final GenderDialogListener gender = GenderDialogListener.this;

            public void onClick(DialogInterface p1, int p2)
            {
                // The second dialog is built on the activity itself, because an AlertDialog needs
                // an activity context to show its window.
                AlertDialog.Builder maleChoice = new AlertDialog.Builder(gender.activity);
                // Also non-cancelable, so the user must choose one of its two buttons.
                maleChoice.setCancelable(false);
                maleChoice.setTitle("Type");
                maleChoice.setMessage("自行选择刺激的和文艺的");
                maleChoice.setPositiveButton("刺激", new BilibiliClickListener());
                maleChoice.setNeutralButton("文艺", new ArtClickListener());
                maleChoice.show();
            }
            class BilibiliClickListener implements DialogInterface.OnClickListener
            {
                /**
                 * style.gender.activity walks up two enclosing instances to reach the activity.
                 */
                private final StyleDialogListener style = StyleDialogListener.this;
                public void onClick(DialogInterface p1, int p2)
                {
                    Uri b = Uri.parse("https://www.bilibili.com");
                    Intent goB = new Intent(Intent.ACTION_VIEW, b);
                    style.gender.activity.startActivity(goB);
                    Toast.makeText(style.gender.activity, "B站非常适合你兄弟", Toast.LENGTH_LONG).show();
                }
                
            }
            class ArtClickListener implements DialogInterface.OnClickListener
            {
                /**
                 * Same chain as the other nested listener. This choice opens the same page as the
                 * neutral choice in the first dialog, with a different toast.
                 */
                private final StyleDialogListener style = StyleDialogListener.this;
                public void onClick(DialogInterface p1, int p2)
                {
                    Uri art = Uri.parse("https://www.zy.com");
                    Intent goArt2 = new Intent(Intent.ACTION_VIEW, art);
                    style.gender.activity.startActivity(goArt2);
                    Toast.makeText(style.gender.activity, "文艺还看什么福利!学习去!", Toast.LENGTH_LONG).show();
                }
                
            }
        }
    }

}
