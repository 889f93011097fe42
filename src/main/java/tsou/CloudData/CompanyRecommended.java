/*
 * Runs in the background to fetch a JSON list of company items for the fixed id "71784" and parse
 * it with Gson into list. The list is then sent on to handler with what = 1. doInBackground fills
 * list and onPostExecute reads it afterwards, so the two share that field. A null, empty or "[]"
 * response, or an AppException, leaves list empty, and then no message is sent.
 */
package tsou.CloudData;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import luki.base.AppException;

import net.tsz.afinal.core.AsyncTask;

import tsou.lib.bean.ImageListBean;
import tsou.lib.protocol.Protocol;
import tsou.lib.util.ServersPort;

/**
 * "云智能--公司推荐"
 */
public class CompanyRecommended extends AsyncTask<Void, Void, Void> {
	private Context context;
	private Handler handler;
	private List<ImageListBean> list = new ArrayList<ImageListBean>();
	
	public CompanyRecommended(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}
	
	public void getInfo() {
		try {
			String json = Protocol.getInstance(context)
					.getJsonData(ServersPort.getInstance().Company_List("71784"));
			if (json == null || json.equals("") || json.equals("[]")) {
				return;
			}
			Type type = new TypeToken<ArrayList<ImageListBean>>() {
			}.getType();
			Gson gson = new Gson();
			// Cleared before adding so a second call replaces the earlier results instead of
			// appending to them.
			list.clear();

			list.addAll(gson.fromJson(json, type));
		} catch (AppException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	protected Void doInBackground(Void... params) {
		getInfo();
		return null;
	}
	
	@Override
	protected void onPostExecute(Void result) {
		if (list.size() > 0) {
			Message msg = new Message();
			// The message carries this same list instance, not a copy.
			msg.obj = list;
			msg.what = 1;
			handler.sendMessage(msg);
		}
	}
}
