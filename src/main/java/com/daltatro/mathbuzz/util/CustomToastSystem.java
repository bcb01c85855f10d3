/*
 * Shows short messages in a custom layout. The layout is inflated once and placed in a single
 * Toast that both toast overloads reuse. Each call sets the text, gravity and duration and then
 * shows the toast. Plain strings appear centred, while string resource ids appear at the top.
 */
package com.daltatro.mathbuzz.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.daltatro.mathbuzz.BaseObject;
import com.daltatro.mathbuzz.R;

public class CustomToastSystem extends BaseObject 
{
	private TextView mText;
	private View mView;
	private Toast mToast;

	public CustomToastSystem(Context context)
	{
		// With a null root, the layout parameters on the XML root element are not applied.
		this.mView = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_toast, null);
		this.mText = ((TextView)this.mView.findViewById(R.id.text));
		this.mToast = new Toast(context);
		this.mToast.setView(this.mView);
		
	}

	@Override
	public void reset() 
	{
		
	}
	
	/**
	 * dl goes straight to setDuration, so it should be Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
	 */
	public void toast(String msg, int dl)
    {
		this.mText.setText(msg);
		this.mToast.setGravity(Gravity.CENTER, 0, 0);
		this.mToast.setDuration(dl);
		this.mToast.show();
    }
	
	public void toast(int msgId, int dl)
    {
		this.mText.setText(msgId);
		this.mToast.setGravity(Gravity.TOP, 0, 0);
		this.mToast.setDuration(dl);
		this.mToast.show();
    }
}
