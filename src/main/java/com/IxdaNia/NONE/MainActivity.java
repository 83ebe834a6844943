/*
 * Serves as the menu screen that opens the other activities and handles exit. onCreate binds eight
 * buttons and a floating button, each with its own inner listener. Seven of the buttons start a
 * different activity through an explicit Intent, one opens the about screen, and the floating
 * button finishes this activity. The options menu offers exit and the about screen. The back key
 * needs two presses within two seconds, tracked in exitTime, before the app closes.
 */
package com.IxdaNia.NONE;

import adrt.ADRTLogCatReader;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.Toolbar;

public class MainActivity extends AppCompatActivity {

    private Button mbtn1, mbtn2, mbtn3, mbtn4, mbtn6, mbtn7, mbtn8;
    /**
     * mbtn5 opens the about screen, while fab closes this activity.
     */
    private FloatingActionButton mbtn5, fab;
    private TextView date;
    /**
     * Starts at 0, so the first back press always comes far more than 2000 ms after it and only
     * shows the hint.
     */
    private long exitTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState)
	{
    	ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
		setContentView(R.layout.basic);
		mbtn1 = this.findViewById(R.id.mbtn1);
		mbtn2 = this.findViewById(R.id.mbtn2);
		mbtn3 = this.findViewById(R.id.mbtn3);
		mbtn4 = this.findViewById(R.id.mbtn4);
		mbtn5 = this.findViewById(R.id.mbtn5);
		mbtn6 = this.findViewById(R.id.mbtn6);
		mbtn7 = this.findViewById(R.id.mbtn7);
		mbtn8 = this.findViewById(R.id.mbtn8);
		fab = this.findViewById(R.id.fab);
		date = this.findViewById(R.id.date);
		mbtn1.setOnClickListener(new OpenSecondActivityClickListener());
		mbtn2.setOnClickListener(new OpenThirdActivityClickListener());
        mbtn3.setOnClickListener(new OpenForthActivityClickListener());
		mbtn4.setOnClickListener(new OpenFifthActivityClickListener());
		mbtn5.setOnClickListener(new OpenAboutClickListener());
		mbtn6.setOnClickListener(new OpenEighthActivityClickListener());
		mbtn7.setOnClickListener(new OpenSixthActivityClickListener());
		mbtn8.setOnClickListener(new OpenNinthActivityClickListener());
		fab.setOnClickListener(new MainFinishClickListener());
	}

	class OpenSecondActivityClickListener implements View.OnClickListener 
    {
		@Override
		public void onClick(View v)
        {			
			// Each launcher in this class builds an explicit Intent to a fixed class and puts the
			// boolean false under "key" before starting it.
			Intent open=new Intent();
            open.setClass(MainActivity.this, SecondActivity.class);
            open.putExtra("key", false);
            startActivity(open);
		}
	}

	class OpenThirdActivityClickListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v)
        {			
			Intent open=new Intent();
            open.setClass(MainActivity.this, ThirdActivity.class);
            open.putExtra("key", false);
            startActivity(open);
		}
	}
	
	class OpenForthActivityClickListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v)
        {			
			Intent open=new Intent();
            open.setClass(MainActivity.this, ForthActivity.class);
            open.putExtra("key", false);
            startActivity(open);
		}
	}
	class OpenFifthActivityClickListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v)
        {			
			Intent open=new Intent();
            open.setClass(MainActivity.this, FifthActivity.class);
            open.putExtra("key", false);
            startActivity(open);
		}
	}

	class OpenAboutClickListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v)
        {			
			Intent open=new Intent();
            // The about class is the same target the options menu's menu_about item opens.
            open.setClass(MainActivity.this, about.class);
            open.putExtra("key", false);
            startActivity(open);
		}
	}
	
	class OpenEighthActivityClickListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v)
        {			
			Intent open=new Intent();
            open.setClass(MainActivity.this, EighthActivity.class);
            open.putExtra("key", false);
            startActivity(open);
		}
	}

	class OpenSixthActivityClickListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v)
        {			
			Intent open=new Intent();
            open.setClass(MainActivity.this, SixthActivity.class);
            open.putExtra("key", false);
            startActivity(open);
		}
	}

	class OpenNinthActivityClickListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v)
        {			
			Intent open=new Intent();
            open.setClass(MainActivity.this, NinthActivity.class);
            open.putExtra("key", false);
            startActivity(open);
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
    {
		// The menu is inflated from menu_main with a new MenuInflater, and the superclass result
		// is returned.
		MenuInflater inflater = new MenuInflater(this);
		inflater.inflate(R.menu.menu_main, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		// Both handled items break out and still reach the superclass call, whose return value is
		// passed back.
		switch (item.getItemId()) {
		case R.id.menu_exit:
			finish();
			break;
		case R.id.menu_about:
			Intent open=new Intent();
            open.setClass(this, about.class);
            open.putExtra("key", false);
            startActivity(open);
			break;

		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	class MainFinishClickListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v)
		{
			finish();
		}

	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Only the down action of the back key is handled here; every other key event goes to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN)
        {
            // Example: a press at time t shows the hint and stores t. A second press at t+1500 ms
            // is not over 2000 and exits. A press at t+2500 ms shows the hint again and restarts
            // the window.
            if(System.currentTimeMillis() - exitTime > 2000)
            {
                Toast.makeText(getApplicationContext(), "Tap Again To Exit!", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
			}
			else
			{
                finish();
                // System.exit(0) ends the whole process after finish, not just this activity.
                System.exit(0);
            }
            // Returning true consumes the back press, so the default back handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

	private void setSupportActionBar(Toolbar toolbar) {}

}
