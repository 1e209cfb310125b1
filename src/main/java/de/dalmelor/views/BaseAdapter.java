/*
 * Array-backed list adapter that inflates one layout resource for both list rows and drop-down
 * entries and uses the view-holder pattern: subclasses build a holder from a freshly inflated row
 * and fill it from the row's item on every getView call.
 */
package de.dalmelor.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public abstract class BaseAdapter<Data, ViewHolder> extends ArrayAdapter<Data> {

	private int res;
	
	public BaseAdapter(Context context, int textViewResourceId) {
		super(context, textViewResourceId);
		res = textViewResourceId;
		// The same layout serves the drop-down, which getDropDownView renders through getView.
		setDropDownViewResource(res);
	}

	public void add(Data object) {
	    super.add(object);
	    
	    Log.i("Adding data to "+toString(), "count "+getCount());
	    
	    super.notifyDataSetChanged();
	}

	public void set(List<Data> data) {
		super.clear();
		// ArrayAdapter.addAll needs API 11, which is why the class targets Honeycomb.
		super.addAll(data);
		super.notifyDataSetChanged();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		
		if(convertView == null) {
			//the ListView has to recycle the View therefore
			//we need to inflate the desired Layout manually
			
			convertView = LayoutInflater.from(getContext()).inflate(res, parent, false);
			
			holder = getHolder(convertView);
			
			// The holder is built once per inflated row and kept in its tag, so recycled rows skip
			// getHolder and are only refilled.
			convertView.setTag(holder);
		}
		else {
			holder = (ViewHolder)convertView.getTag();
		}
		
		fillHolder(holder, getItem(position));

		return convertView;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return getView(position, convertView, parent);
	}
	
	public abstract void fillHolder(ViewHolder holder, Data data);
	public abstract ViewHolder getHolder(View view);
}
