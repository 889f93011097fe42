/*
 * Lists one channel's items. The ChannelBean comes from the Intent, and its type selects three
 * things: an adapter class from TsouConfig, a list URL from ServersPort, and the gson element
 * type. The adapter is built by reflection. The list then loads in the background, and only a
 * successful load attaches the adapter and the click listener. A tap on a company or need row
 * opens its content screen through Skip, handing the row's bean along.
 */
package tsou.lib.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import tsou.lib.base.TsouAdapter;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.bean.ImageListBean;
import tsou.lib.bean.NeedsBean;
import tsou.lib.bean.NewsListBean;
import tsou.lib.common.Async;
import tsou.lib.common.CommonAsyncTask;
import tsou.lib.config.TsouConfig;
import tsou.lib.config.TypeConstant;
import tsou.lib.util.ServersPort;
import tsou.lib.util.Skip;

/**
 * A channel's items ("Extra" is the ChannelBean) in the adapter that TsouConfig registers for the
 * channel's type.
 */
public class ChannelListActivity extends TitleActivity implements AdapterView.OnItemClickListener {

	/**
	 * Set from "Extra" before anything else runs. Its type and typeid go both to the adapter and
	 * to Skip.
	 */
	private ChannelBean mChannel;
	private TsouAdapter<Object> mAdapter;
	private ListView mListView;

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mChannel = (ChannelBean) getIntent().getSerializableExtra("Extra");
		mListView = new ListView(this);
		mContent.addView(mListView);

		ServersPort port = ServersPort.getInstance();
		Class<? extends TsouAdapter<?>> adapter;
		String url;
		Type type;
		// Any type other than "company" or "needs", a null type included, falls to the news
		// branch. For example, type "needs" with id "3" loads Needs_List with chid=3 and
		// type=needs as a list of NeedsBean.
		if (TypeConstant.COMPANY.equals(mChannel.getType())) {
			adapter = TsouConfig.ADAPTER_COMPANY;
			url = port.Company_List(mChannel.getId());
			type = new TypeToken<List<ImageListBean>>() {
			}.getType();
		} else if (TypeConstant.NEEDS.equals(mChannel.getType())) {
			adapter = TsouConfig.ADAPTER_NEEDS;
			url = port.Needs_List(mChannel.getId(), mChannel.getType());
			type = new TypeToken<List<NeedsBean>>() {
			}.getType();
		} else {
			adapter = TsouConfig.ADAPTER_NEWS;
			url = port.News_List(mChannel.getId());
			type = new TypeToken<List<NewsListBean>>() {
			}.getType();
		}
		try {
			// The class must have a public constructor taking a Context. If the chosen TsouConfig
			// adapter is null, getConstructor throws NullPointerException, which surfaces as the
			// IllegalStateException below.
			mAdapter = (TsouAdapter<Object>) adapter.getConstructor(Context.class).newInstance(this);
		} catch (Exception e) {
			throw new IllegalStateException(adapter + " needs a public (Context) constructor", e);
		}
		new CommonAsyncTask(this).taskLoadList(url, type, new Async.TaskStatusListener<AsyncResult<Object>>() {
			@Override
			public void onResult(AsyncResult.ResultType status, AsyncResult<Object> result,
					Async.LoadedFrom loadedFrom) {
				// On FAIL the list keeps no adapter and no listener, so onItemClick only ever runs
				// after mAdapter holds data.
				if (status == AsyncResult.ResultType.SUCCESS) {
					mAdapter.setData(result.list, mChannel.getType(), mChannel.getTypeid());
					mListView.setAdapter(mAdapter);
					mListView.setOnItemClickListener(ChannelListActivity.this);
				}
			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Adapters whose rows handle their own taps return false here.
		if (!mAdapter.isNeedOnItemClick()) {
			return;
		}
		Object item = mAdapter.getItem(position);
		// The item's class follows the gson type chosen in onCreate. News rows are NewsListBean,
		// which matches neither branch, so tapping them does nothing.
		if (item instanceof ImageListBean) {
			ImageListBean bean = (ImageListBean) item;
			// The title is empty, so Skip sends no "ExtraTitle" and the content screen falls back
			// to its own label.
			new Skip(this).skipToCompanyContentActivity(bean.getIid(), mChannel.getType(),
					mChannel.getTypeid(), "", bean, bean);
		} else if (item instanceof NeedsBean) {
			NeedsBean bean = (NeedsBean) item;
			new Skip(this).skipToNeedsContentActivity(bean.getId(), mChannel.getType(),
					mChannel.getTypeid(), "", null, bean, "");
		}
	}
}
