/*
 * A screen of small scientific calculators. It works out powers, logarithms, square and cube
 * roots, and the sine, cosine and tangent of an angle given in degrees, with an optional
 * coefficient for the logarithm, roots and trigonometric functions, and it converts a Cartesian
 * point to polar form. onCreate inflates the layout, stores every view in a field and attaches one
 * inner listener to each button. On a click, each calculator listener reads its own fixed input
 * fields, checks the required ones for blank text, parses them with Double.parseDouble and writes
 * the double result into its own output view; blank or non-numeric input shows a toast instead.
 * Two floating buttons clear every input and output or close the screen.
 */
package com.IxdaNia.NONE;

import adrt.ADRTLogCatReader;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class EighthActivity extends AppCompatActivity {
	/**
	 * Input fields are read fresh on every click: xet1/xet2 feed the power, xet3–xet5 the
	 * logarithm, xet6/xet8 the square root, xet7/xet9 the cube root, xet14/xet15 the sine,
	 * xet10/xet11 the cosine and xet12/xet13 the tangent.
	 */
	private EditText xet1;
	private EditText xet2;
	private EditText xet3;
	private EditText xet4;
	private EditText xet5;
	private EditText xet6;
	private EditText xet7;
	private EditText xet8;
	private EditText xet9;
	/**
	 * Buttons xbtn1 to xbtn7 start power, logarithm, square root, cube root, sine, cosine and
	 * tangent, in that order.
	 */
	private Button xbtn1;
	/**
	 * Floating button that closes the screen.
	 */
	private FloatingActionButton fabx;
	private Button xbtn2;
	private Button xbtn3;
	private Button xbtn4;
	private Button xbtn5;
	private EditText xet10;
	private Button xbtn6;
	private Button xbtn7;
	private Button zbbtn;
	private EditText xet11;
	private EditText xet12;
	private EditText xet13;
	private EditText xet14;
	private EditText xet15;
	/**
	 * Cartesian x and y inputs for the polar conversion; its result goes to zbtv.
	 */
	private EditText zbx;
	private EditText zby;
	/**
	 * Result views xtv1 to xtv7 each receive the output of the matching xbtn listener as
	 * String.valueOf of a double, so a result can read 1.0E10, NaN or Infinity.
	 */
	private TextView xtv1;
	private TextView xtv2;
	private TextView xtv3;
	private TextView xtv4;
	private TextView xtv5;
	private TextView xtv6;
	private TextView xtv7;
	private TextView zbtv;
	/**
	 * Floating button that empties every input and result view.
	 */
	private FloatingActionButton fabxx;
	
	/**
	 * setContentView must run before the lookups, since findViewById searches the inflated layout.
	 * Every button must be found before its listener is attached, or setOnClickListener would be
	 * called on null.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {ADRTLogCatReader.onContext(this,"com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.basic8);
		getIntent().getStringExtra("key");
		
		fabx = findViewById(R.id.fabx);
		fabxx = findViewById(R.id.fabxx);
		xbtn1 = findViewById(R.id.xbtn1);
		xbtn2 = findViewById(R.id.xbtn2);
		xbtn3 = findViewById(R.id.xbtn3);
		xbtn4 = findViewById(R.id.xbtn4);
		xbtn5 = findViewById(R.id.xbtn5);
		xbtn6 = findViewById(R.id.xbtn6);
		xbtn7 = findViewById(R.id.xbtn7);
		zbbtn = findViewById(R.id.zbbtn);
		xet1 = findViewById(R.id.xet1);
		xet2 = findViewById(R.id.xet2);
		xet3 = findViewById(R.id.xet3);
		xet4 = findViewById(R.id.xet4);
		xet5 = findViewById(R.id.xet5);
		xet6 = findViewById(R.id.xet6);
		xet7 = findViewById(R.id.xet7);
		xet8 = findViewById(R.id.xet8);
		xet9 = findViewById(R.id.xet9);
		xet10 = findViewById(R.id.xet10);
		xet11 = findViewById(R.id.xet11);
		xet12 = findViewById(R.id.xet12);
		xet13 = findViewById(R.id.xet13);
		xet14 = findViewById(R.id.xet14);
		xet15 = findViewById(R.id.xet15);
		zbx = findViewById(R.id.zbx);
		zby = findViewById(R.id.zby);
		xtv1 = findViewById(R.id.xtv1);
		xtv2 = findViewById(R.id.xtv2);
		xtv3 = findViewById(R.id.xtv3);
		xtv4 = findViewById(R.id.xtv4);
		xtv5 = findViewById(R.id.xtv5);
		xtv6 = findViewById(R.id.xtv6);
		xtv7 = findViewById(R.id.xtv7);
		zbtv = findViewById(R.id.zbtv);
		
		// Listeners read the fields only when clicked, so the latest typed text is always used.
		xbtn1.setOnClickListener(new PowerClickListener());
		xbtn2.setOnClickListener(new LogarithmClickListener());
		xbtn3.setOnClickListener(new SquareRootClickListener());
		xbtn4.setOnClickListener(new CubeRootClickListener());
		xbtn5.setOnClickListener(new SineClickListener());
		xbtn6.setOnClickListener(new CosineClickListener());
		xbtn7.setOnClickListener(new TangentClickListener());
		zbbtn.setOnClickListener(new PolarConvertClickListener());
		fabxx.setOnClickListener(new ClearClickListener());
		fabx.setOnClickListener(new FinishClickListener());
	}
	/**
	 * Every listener class stores EighthActivity.this in a final field and reaches the views
	 * through it at click time.
	 */
	class PowerClickListener implements View.OnClickListener{
		private final EighthActivity activity;
		PowerClickListener() {
			this.activity = EighthActivity.this;
		}
		@Override
		public void onClick(View v) {
			try {
				// Blank checks use trimmed text while parsing uses the raw text;
				// Double.parseDouble ignores leading and trailing whitespace itself, so " 2 "
				// still parses.
				String baseTrim = activity.xet1.getText().toString().trim();
				String exponentTrim = activity.xet2.getText().toString().trim();
				// Either blank field stops here with the empty-input toast and leaves xtv1
				// unchanged.
				if(baseTrim.length() == 0) {
					Toast.makeText(activity, "输入框不能为空,请重新输入", Toast.LENGTH_LONG).show();
				}else if (exponentTrim.length() == 0) {
					Toast.makeText(activity, "输入框不能为空,请重新输入", Toast.LENGTH_LONG).show();
				} else {
					String baseString = activity.xet1.getText().toString();
					String exponentString = activity.xet2.getText().toString();
					double x = Double.parseDouble(baseString);
					double y = Double.parseDouble(exponentString);
					// Math.pow covers fractional and negative exponents: base 4 with exponent 0.5
					// gives 2.0, and base 2 with exponent -1 gives 0.5.
					double result = Math.pow(x, y);
					activity.xtv1.setText(String.valueOf(result));
				}
			} catch(NumberFormatException e) {
				Toast.makeText(activity, "输入的不是数字,请重新输入", Toast.LENGTH_LONG).show();
			}
		}
	}
	/**
	 * Reads the coefficient from xet3, the base from xet4 and the argument from xet5; only base
	 * and argument are required, and a blank coefficient means a plain logarithm.
	 */
	class LogarithmClickListener implements View.OnClickListener{
		private final EighthActivity activity;
		LogarithmClickListener() {
			this.activity = EighthActivity.this;
		}
		@Override
		public void onClick(View p1) {
			try {
				String xishuTrim = activity.xet3.getText().toString().trim();
				String baseTrim = activity.xet4.getText().toString().trim();
				String numberTrim = activity.xet5.getText().toString().trim();
				if(baseTrim.length() == 0){
					Toast.makeText(activity, "输入框不能为空,请重新输入", Toast.LENGTH_LONG).show();
				}else if(numberTrim.length() == 0){
					Toast.makeText(activity, "输入框不能为空,请重新输入", Toast.LENGTH_LONG).show();
				}else if(xishuTrim.length() == 0){
					String baseString = activity.xet4.getText().toString();
					String numberString = activity.xet5.getText().toString();
					double base = Double.parseDouble(baseString);
					double number = Double.parseDouble(numberString);
					// A base of exactly 10 (typed as 10, 10.0 or 1e1) uses Math.log10 directly, so
					// 1000 gives 3.0; any other base uses the change-of-base ratio
					// ln(number)/ln(base).
					if(base == 10) {
						double result = Math.log10(number);
						activity.xtv2.setText(String.valueOf(result));
					}else{
						double down = Math.log(base);
						double upper = Math.log(number);
						// Example: base 2 and number 8 give ln 8 / ln 2, about 3.
						double result = upper / down;
						activity.xtv2.setText(String.valueOf(result));
					}
				}else{
					String xishuString = activity.xet3.getText().toString();
					String baseString = activity.xet4.getText().toString();
					String numberString = activity.xet5.getText().toString();
					double xishu = Double.parseDouble(xishuString);
					double base = Double.parseDouble(baseString);
					double number = Double.parseDouble(numberString);
					if(base == 10) {
						double upper = Math.log10(number);
						double result = xishu * upper;
						activity.xtv2.setText(String.valueOf(result));
					}else{
						double down = Math.log(base);
						double upper = Math.log(number);
						// Example: coefficient 2, base 2 and number 8 give 2 × ln 8 / ln 2, about
						// 6.
						double result = xishu * upper / down;
						activity.xtv2.setText(String.valueOf(result));
					}
				}
			} catch(NumberFormatException e) {
				Toast.makeText(activity, "输入的不是数字,请重新输入", Toast.LENGTH_LONG).show();
			}
		}
	}	
	/**
	 * The radicand in xet6 is required and the coefficient in xet8 is optional.
	 */
	class SquareRootClickListener implements View.OnClickListener{
		private final EighthActivity activity;
		SquareRootClickListener() {
			this.activity = EighthActivity.this;
		}
		@Override
		public void onClick(View p1) {
			try {
				String radicandTrim = activity.xet6.getText().toString().trim();
				if(radicandTrim.length() == 0){
					Toast.makeText(activity, "输入框不能为空,请重新输入", Toast.LENGTH_LONG).show();
				}else if(Double.parseDouble(activity.xet6.getText().toString()) < 0) {
					Toast.makeText(activity, "负数不能开方", Toast.LENGTH_LONG).show();
				}else if(activity.xet8.getText().toString().trim().length() == 0){
					double result = Math.sqrt(Double.parseDouble(activity.xet6.getText().toString()));
					activity.xtv3.setText(String.valueOf(result));
				}else{
					// Example: coefficient 2 and radicand 9 give 2 × 3.0 = 6.0.
					double result = Double.parseDouble(activity.xet8.getText().toString()) * Math.sqrt(Double.parseDouble(activity.xet6.getText().toString()));
					activity.xtv3.setText(String.valueOf(result));
				}
			} catch(NumberFormatException e) {
				Toast.makeText(activity, "输入的不是数字,请重新输入", Toast.LENGTH_LONG).show();
			}
		}
	}
	/**
	 * Takes the radicand from xet7 and an optional coefficient from xet9. No sign check is needed
	 * because Math.cbrt accepts negatives, so -27 gives -3.0.
	 */
	class CubeRootClickListener implements View.OnClickListener{
		private final EighthActivity activity;
		CubeRootClickListener() {
			this.activity = EighthActivity.this;
		}
		@Override
		public void onClick(View p1) {
			try {
				String radicandTrim = activity.xet7.getText().toString().trim();
				if(radicandTrim.length() == 0){
					Toast.makeText(activity, "输入框不能为空,请重新输入", Toast.LENGTH_LONG).show();
				}else if(activity.xet9.getText().toString().trim().length() == 0){
					double result = Math.cbrt(Double.parseDouble(activity.xet7.getText().toString()));
					activity.xtv4.setText(String.valueOf(result));
				}else{
					double result = Double.parseDouble(activity.xet9.getText().toString()) * Math.cbrt(Double.parseDouble(activity.xet7.getText().toString()));
					activity.xtv4.setText(String.valueOf(result));
				}
			} catch(NumberFormatException e) {
				Toast.makeText(activity, "输入的不是数字,请重新输入", Toast.LENGTH_LONG).show();
			}
		}
	}
	/**
	 * The angle in degrees from xet15 is required and xet14 is an optional coefficient.
	 * Math.toRadians converts before Math.sin, so 30 gives about 0.5, and coefficient 2 with angle
	 * 30 gives about 1.0.
	 */
	class SineClickListener implements View.OnClickListener{
		private final EighthActivity activity;
		SineClickListener() {
			this.activity = EighthActivity.this;
		}
		@Override
		public void onClick(View p1) {
			try {
				if(activity.xet15.getText().toString().trim().length() == 0){
					Toast.makeText(activity, "输入框不能为空,请重新输入", Toast.LENGTH_LONG).show();
				}else if(activity.xet14.getText().toString().trim().length() == 0){
					double result = Math.sin(Math.toRadians(Double.parseDouble(activity.xet15.getText().toString())));
					activity.xtv5.setText(String.valueOf(result));
				}else{
					String xishuString = activity.xet14.getText().toString();
					String angleString = activity.xet15.getText().toString();
					double x = Double.parseDouble(xishuString);
					double y = Math.sin(Math.toRadians(Double.parseDouble(angleString)));
					double result = x * y;
					activity.xtv5.setText(String.valueOf(result));
				}
			} catch(NumberFormatException e) {
				Toast.makeText(activity, "输入的不是数字,请重新输入", Toast.LENGTH_LONG).show();
			}
		}
	}
	/**
	 * Follows the same scheme as the sine listener, with xet11 as the angle in degrees and xet10
	 * as the optional coefficient; 60 gives about 0.5.
	 */
	class CosineClickListener implements View.OnClickListener{
		private final EighthActivity activity;
		CosineClickListener() {
			this.activity = EighthActivity.this;
		}
		@Override
		public void onClick(View p1) {
			try {
				if(activity.xet11.getText().toString().trim().length() == 0){
					Toast.makeText(activity, "输入框不能为空,请重新输入", Toast.LENGTH_LONG).show();
				}else if(activity.xet10.getText().toString().trim().length() == 0){
					double result = Math.cos(Math.toRadians(Double.parseDouble(activity.xet11.getText().toString())));
					activity.xtv6.setText(String.valueOf(result));
				}else{
					String xishuString = activity.xet10.getText().toString();
					String angleString = activity.xet11.getText().toString();
					double x = Double.parseDouble(xishuString);
					double y = Math.cos(Math.toRadians(Double.parseDouble(angleString)));
					double result = x * y;
					activity.xtv6.setText(String.valueOf(result));
				}
			} catch(NumberFormatException e) {
				Toast.makeText(activity, "输入的不是数字,请重新输入", Toast.LENGTH_LONG).show();
			}
		}
	}
	/**
	 * Tangent is computed as the sine over the cosine of the angle in xet13 (in degrees), with
	 * xet12 as an optional coefficient; 45 gives about 1.0.
	 */
	class TangentClickListener implements View.OnClickListener{
		private final EighthActivity activity;
		TangentClickListener() {
			this.activity = EighthActivity.this; 
		}
		@Override
		public void onClick(View p1) {
			try {
				if(activity.xet13.getText().toString().trim().length() == 0){
					Toast.makeText(activity, "输入框不能为空,请重新输入", Toast.LENGTH_LONG).show();
				}else if(activity.xet12.getText().toString().trim().length() == 0) {
					double upper = Math.sin(Math.toRadians(Double.parseDouble(activity.xet13.getText().toString())));
					double down = Math.cos(Math.toRadians(Double.parseDouble(activity.xet13.getText().toString())));
					double result = upper / down;
					activity.xtv7.setText(String.valueOf(result));
				}else{
					String xishuString = activity.xet12.getText().toString();
					String angleString = activity.xet13.getText().toString();
					double xishu = Double.parseDouble(xishuString);
					double angle = Double.parseDouble(angleString);
					double result = xishu * (Math.sin(Math.toRadians(angle)) / Math.cos(Math.toRadians(angle)));
					activity.xtv7.setText(String.valueOf(result));
				}
			} catch(NumberFormatException e) {
				Toast.makeText(activity, "输入的不是数字,请重新输入", Toast.LENGTH_LONG).show();
			}
		}
	}
	/**
	 * Converts the point (x from zbx, y from zby) to polar form; both fields are required.
	 */
	class PolarConvertClickListener implements View.OnClickListener{
		private final EighthActivity activity;
		PolarConvertClickListener() {
			this.activity = EighthActivity.this;
		}
		@Override
		public void onClick(View p1) {
			try {
				String xposition = activity.zbx.getText().toString().trim();
				String yposition = activity.zby.getText().toString().trim();
				if(xposition.length() == 0){
					Toast.makeText(activity, "输入框不能为空,请重新输入", Toast.LENGTH_LONG).show();
				}else if(yposition.length() == 0){
					Toast.makeText(activity, "输入框不能为空,请重新输入", Toast.LENGTH_LONG).show();
				}else{
					String stringx = activity.zbx.getText().toString();
					String stringy = activity.zby.getText().toString();
					double x = Double.parseDouble(stringx);
					double y = Double.parseDouble(stringy);
					// Math.atan2 takes y first and returns radians between -π and π, choosing the
					// quadrant from the signs of both values, so x = -1, y = 0 gives π.
					double angle = Math.atan2(y, x);
					double radius = Math.sqrt(Math.pow(x,2) + Math.pow(y, 2));
					// The output reads "(radius,angle)"; x = 3, y = 4 gives (5.0,0.927...) with
					// the angle in radians.
					activity.zbtv.setText("(" + radius + "," + angle + ")");
				}
			} catch(NumberFormatException e) {
				Toast.makeText(activity, "输入的不是数字,请重新输入", Toast.LENGTH_LONG).show();
			}
		}
	}
	/**
	 * Resets all 17 input fields and all 8 result views to empty text; nothing is recomputed.
	 */
	class ClearClickListener implements View.OnClickListener{
		private final EighthActivity activity;
		ClearClickListener() {
			this.activity = EighthActivity.this;
		}
		@Override
		public void onClick(View p1) {
			activity.xet1.setText("");
			activity.xet2.setText("");
			activity.xet3.setText("");
			activity.xet4.setText("");
			activity.xet5.setText("");
			activity.xet6.setText("");
			activity.xet7.setText("");
			activity.xet8.setText("");
			activity.xet9.setText("");
			activity.xet10.setText("");
			activity.xet11.setText("");
			activity.xet12.setText("");
			activity.xet13.setText("");
			activity.xet14.setText("");
			activity.xet15.setText("");
			activity.zbx.setText("");
			activity.zby.setText("");
			activity.xtv1.setText("");
			activity.xtv2.setText("");
			activity.xtv3.setText("");
			activity.xtv4.setText("");
			activity.xtv5.setText("");
			activity.xtv6.setText("");
			activity.xtv7.setText("");
			activity.zbtv.setText("");
		}
	}
	/**
	 * Ends this activity through finish(), and the inputs and results go with it.
	 */
	class FinishClickListener implements View.OnClickListener{
		private final EighthActivity activity;
		FinishClickListener() {
			this.activity = EighthActivity.this;
		}
		@Override
		public void onClick(View p1) {
			activity.finish();
		}
	}
}
