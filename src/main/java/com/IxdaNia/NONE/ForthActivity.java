/*
 * Solves a system of two linear equations in two unknowns, entered as six coefficients. The solve
 * button needs all six fields to be non-blank. It parses them as doubles and writes the two
 * unknowns into two text views. The clear button empties every field and both results, and the
 * floating button closes the screen. All three listeners are inner classes that use the view
 * references bound in onCreate.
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

public class ForthActivity extends AppCompatActivity
{
	private Button fbtn1,fbtn2;
	private FloatingActionButton fbtn3;
	/**
	 * fet1 to fet6 hold a to f in that order, matching the names the solve listener gives them.
	 */
	private EditText fet1,fet2,fet5,fet6,fet3,fet4;
	private TextView ftv1,ftv2;

    @Override
    protected void onCreate(Bundle savedInstanceState)
	{
    	ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
		setContentView(R.layout.basic4);
		this.getIntent().getStringExtra("key"); 
		fet1 = this.findViewById(R.id.fet1);
		fet2 = this.findViewById(R.id.fet2);
		fet3 = this.findViewById(R.id.fet3);
		fet4 = this.findViewById(R.id.fet4);
		fet5 = this.findViewById(R.id.fet5);
		fet6 = this.findViewById(R.id.fet6);
		ftv1 = this.findViewById(R.id.ftv1);
		ftv2 = this.findViewById(R.id.ftv2);
		fbtn1 = this.findViewById(R.id.fbtn1);
		fbtn2 = this.findViewById(R.id.fbtn2);
		fbtn3 = this.findViewById(R.id.fbtn3);
		fbtn3.setOnClickListener(new ForthFinishClickListener());
		fbtn2.setOnClickListener(new ForthClearInputsClickListener());
    	fbtn1.setOnClickListener(new LinearSystemSolveClickListener());
	}

	class ForthFinishClickListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v)
		{
			finish();
		}

	}
	
	/**
	 * Also blanks the two result views, so an answer from an earlier system is not left beside new
	 * inputs.
	 */
	class ForthClearInputsClickListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v)
		{
			fet1.setText("");
			fet2.setText("");
			fet3.setText("");
			fet4.setText("");
			fet5.setText("");
			fet6.setText("");
			ftv1.setText("");
			ftv2.setText("");
		}
		
	}

	class LinearSystemSolveClickListener implements View.OnClickListener
	{
		// Solves a*x + b*y = c, d*x + e*y = f by Cramer's rule
		@Override
		public void onClick(View v)
		{
			String aText = fet1.getText().toString().trim();
			String bText = fet2.getText().toString().trim();
			String cText = fet3.getText().toString().trim();
			String dText = fet4.getText().toString().trim();
			String eText = fet5.getText().toString().trim();
			String fText = fet6.getText().toString().trim();
			// The six nested checks run in field order, so the first blank field decides the
			// branch; every branch shows the same toast.
			if(aText.length() != 0)
			{
				if(bText.length() != 0)
				{
					if(cText.length() != 0)
					{
						if(dText.length() != 0)
						{
							if(eText.length() != 0)
							{
								if(fText.length() != 0)
								{
									aText = fet1.getText().toString();
									bText = fet2.getText().toString();
									cText = fet3.getText().toString();
									dText = fet4.getText().toString();
									eText = fet5.getText().toString();
									fText = fet6.getText().toString();
									try
									{
										double a = Double.parseDouble(aText);
										double b = Double.parseDouble(bText);
										double c = Double.parseDouble(cText);
										double d = Double.parseDouble(dText);
										double e = Double.parseDouble(eText);
										double f = Double.parseDouble(fText);
										// Both unknowns share the denominator a*e-b*d. Example:
										// a=1, b=1, c=3, d=1, e=-1, f=1 gives a denominator of -2,
										// so x=(-3-1)/-2=2.0 and y=(1-3)/-2=1.0.
										double ans1 = (c*e-b*f)/(a*e-b*d);
										double ans2 = (a*f-c*d)/(a*e-b*d);
										// A zero denominator throws nothing in double division, so
										// the views show Infinity, -Infinity or NaN.
										ftv1.setText(String.valueOf(ans1));
										ftv2.setText(String.valueOf(ans2));
									}
									catch(NumberFormatException e)
									{
										Toast.makeText(ForthActivity.this,"输入的不是数字,请重新输入",Toast.LENGTH_LONG).show();
									}
								}
								else
								{
									Toast.makeText(ForthActivity.this,"输入框不能为空,请重新输入",Toast.LENGTH_LONG).show();
								}
							}
							else
							{
								Toast.makeText(ForthActivity.this,"输入框不能为空,请重新输入",Toast.LENGTH_LONG).show();
							}
						}
						else
						{
							Toast.makeText(ForthActivity.this,"输入框不能为空,请重新输入",Toast.LENGTH_LONG).show();
						}
					}
					else
					{
						Toast.makeText(ForthActivity.this,"输入框不能为空,请重新输入",Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(ForthActivity.this,"输入框不能为空,请重新输入",Toast.LENGTH_LONG).show();
				}
			}
			else
			{
				Toast.makeText(ForthActivity.this,"输入框不能为空,请重新输入",Toast.LENGTH_LONG).show();
			}
		}	
		
	}
	
}
