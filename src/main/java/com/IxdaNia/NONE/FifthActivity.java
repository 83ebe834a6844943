/*
 * Converts between a circle's centre and radius and a second trio of values, in both directions.
 * One button reads the first three fields and writes the negated coordinates and the squared
 * radius into the other three. Another reads those three and writes back the negated values and a
 * square root. A third button empties all six fields, and the floating button closes the screen.
 * Every listener is an inner class that uses the view references bound once in onCreate.
 */
package com.IxdaNia.NONE;

import adrt.ADRTLogCatReader;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class FifthActivity extends AppCompatActivity
{
	private FloatingActionButton cbtn4;
	private Button cbtn3,cbtn2,cbtn1;
	/**
	 * cet1 to cet3 hold x, y and r, and cet4 to cet6 hold the derived values; each solve listener
	 * reads one trio and overwrites the other.
	 */
	private EditText cet5,cet4,cet3,cet2,cet1,cet6;

	@Override
    protected void onCreate(Bundle savedInstanceState)
	{
    	ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
		setContentView(R.layout.basic5);
		this.getIntent().getStringExtra("key");  
		cet1 = this.findViewById(R.id.cet1);
		cet2 = this.findViewById(R.id.cet2);
		cet3 = this.findViewById(R.id.cet3);
		cet4 = this.findViewById(R.id.cet4);
		cet5 = this.findViewById(R.id.cet5);
		cet6 = this.findViewById(R.id.cet6);
		cbtn1 = this.findViewById(R.id.cbtn1);
		cbtn2 = this.findViewById(R.id.cbtn2);
		cbtn3 = this.findViewById(R.id.cbtn3);
		cbtn4 = this.findViewById(R.id.cbtn4);
		cbtn4.setOnClickListener(new FifthFinishClickListener());
		cbtn3.setOnClickListener(new FifthClearInputsClickListener());
		cbtn1.setOnClickListener(new CircleSolveClickListener());
		cbtn2.setOnClickListener(new CircleSqrtClickListener());
	}

	class FifthFinishClickListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v)
		{
			finish();
		}

	}

	class FifthClearInputsClickListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v)
		{
			cet1.setText("");
			cet2.setText("");
			cet3.setText("");
			cet4.setText("");
			cet5.setText("");
			cet6.setText("");
		}	
		
	}
	
	class CircleSolveClickListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v)
		{
			String xi = cet1.getText().toString().trim();
			String yi = cet2.getText().toString().trim();
			String ri = cet3.getText().toString().trim();
			// Each field is checked after trimming, so blank or whitespace-only input reaches an
			// else branch, shows a toast and leaves every output untouched.
			if(xi.length() != 0)
			{
				if(yi.length() != 0)
				{
					if(ri.length() != 0)
					{
						xi = cet1.getText().toString();
						yi = cet2.getText().toString();
						ri = cet3.getText().toString();
						try
						{
							// Double.parseDouble ignores surrounding whitespace, so the untrimmed
							// text parses the same way; non-numeric text throws
							// NumberFormatException, caught below, and no output changes.
							double x = Double.parseDouble(xi);
							double y = Double.parseDouble(yi);
							double r = Double.parseDouble(ri);
							// Only an exact zero radius is rejected; a negative radius passes and
							// is squared like a positive one.
							if(r != 0)
							{
								// Example: x=2, y=-3, r=4 writes -2.0, 3.0 and 16.0.
								cet4.setText(String.valueOf(-x));
								cet5.setText(String.valueOf(-y));
								cet6.setText(String.valueOf(r*r));	
							}
							else
							{
								Toast.makeText(FifthActivity.this,"圆的半径不能为0,请重新输入",Toast.LENGTH_LONG).show();
								// Only the radius field is cleared, so the coordinates stay for
								// the retry.
								cet3.setText("");	
							}
						}
						catch(NumberFormatException e)
						{
							Toast.makeText(FifthActivity.this,"输入的不是数字,请重新输入",Toast.LENGTH_LONG).show();
						}

					}
					else
					{
						Toast.makeText(FifthActivity.this,"输入框不能为空,请重新输入",Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(FifthActivity.this,"输入框不能为空,请重新输入",Toast.LENGTH_LONG).show();
				}
			}
			else
			{
				Toast.makeText(FifthActivity.this,"输入框不能为空,请重新输入",Toast.LENGTH_LONG).show();
			}
		}	
		
	}
	
	class CircleSqrtClickListener implements View.OnClickListener
	{
		@Override
		public void onClick(View view)
		{
			String ui = cet4.getText().toString().trim();
			String vi = cet5.getText().toString().trim();
			String ei = cet6.getText().toString().trim();
			if(ui.length() != 0)
			{
				if(vi.length() != 0)
				{
					if(ei.length() != 0)
					{
						ui = cet4.getText().toString();
						vi = cet5.getText().toString();
						ei = cet6.getText().toString();
						try
						{
							double u = Double.parseDouble(ui);
							double v = Double.parseDouble(vi);
							double e = Double.parseDouble(ei);
							// A negative e makes Math.sqrt return NaN, which is written as text
							// instead of raising an error; e=16 gives back 4.0.
							double sqre = Math.sqrt(e);
							// No zero check applies here, so e=0 writes a radius of 0.0 that the
							// forward listener would then refuse.
							cet1.setText(String.valueOf(-u));
							cet2.setText(String.valueOf(-v));
							cet3.setText(String.valueOf(sqre));
						}
						catch(NumberFormatException e)
						{
							Toast.makeText(FifthActivity.this,"输入的不是数字,请重新输入",Toast.LENGTH_LONG).show();
						}

					}
					else
					{
						Toast.makeText(FifthActivity.this,"输入框不能为空,请重新输入",Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(FifthActivity.this,"输入框不能为空,请重新输入",Toast.LENGTH_LONG).show();
				}
			}
			else
			{
				Toast.makeText(FifthActivity.this,"输入框不能为空,请重新输入",Toast.LENGTH_LONG).show();
			}
		}	
		
	}
	
}
