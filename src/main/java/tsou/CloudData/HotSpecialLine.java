/*
 * Runs in the background to fetch the needs list for id "71772" and type "needs" and parse it with
 * Gson into list of NeedsBean. The list is then sent on to handler with what = 2. The list is
 * filled in doInBackground and read in onPostExecute. An empty, null or "[]" response, or an
 * AppException, leaves it empty, so no message is sent.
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

import tsou.lib.bean.NeedsBean;
import tsou.lib.protocol.Protocol;
import tsou.lib.util.ServersPort;

/**
 * "云智能--热门专线"
 */
public class HotSpecialLine extends AsyncTask<Void, Void, Void> {
	private Context context;
	private Handler handler;
	private List<NeedsBean> list = new ArrayList<NeedsBean>();
	
	public HotSpecialLine(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}
	
	public void getInfo() {
		try {
			String json = Protocol.getInstance(context)
					.getJsonData(ServersPort.getInstance().Needs_List("71772", "needs"));
			if (json == null || json.equals("") || json.equals("[]")) {
				return;
			}
			Type type = new TypeToken<ArrayList<NeedsBean>>() {
			}.getType();
			Gson gson = new Gson();
			// Clearing first makes a repeated call replace the earlier items rather than append to
			// them.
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
			msg.obj = list;
			msg.what = 2;
			handler.sendMessage(msg);
		}
	}
}
