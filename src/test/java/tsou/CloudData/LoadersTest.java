/*
 * Checks the loaders CompanyRecommended and HotSpecialLine against a local ContentServer that is
 * started before each test and stopped after it. A handler on the main looper copies every message
 * the loaders post into a list. TestSupport.finishSerialTasks runs the loaders' background work
 * and then the posted messages before anything is asserted. The three tests cover a normal answer,
 * an empty JSON array and an unreachable server, and in the last two no message may arrive.
 */
package tsou.CloudData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import luki.base.AppException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tsou.TestSupport;
import tsou.config.AppConfig;
import tsou.lib.bean.ImageListBean;
import tsou.lib.bean.NeedsBean;
import tsou.lib.config.NetworkConstant;
import tsou.lib.config.TsouConfig;
import tsou.lib.protocol.Protocol;
import tsou.lib.util.ServersPort;
import tsou.stub.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class LoadersTest {

	private ContentServer server;
	private final Context context = RuntimeEnvironment.getApplication();
	private final List<Message> messages = new ArrayList<Message>();
	private final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			// The copy is needed because the looper recycles the original message once
			// handleMessage returns.
			messages.add(Message.obtain(msg));
		}
	};

	@Before
	public void setUp() throws Exception {
		AppConfig.initConstants();
		server = ContentServer.start();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void loadersDeliverTheirChannelsItems() throws Exception {
		new CompanyRecommended(context, handler).execute();
		new HotSpecialLine(context, handler).execute();
		TestSupport.finishSerialTasks();

		assertEquals(2, messages.size());
		assertEquals(1, messages.get(0).what);
		List<ImageListBean> companies = (List<ImageListBean>) messages.get(0).obj;
		assertEquals(2, companies.size());
		assertEquals("江城快运", companies.get(0).getTitle());
		assertEquals("楚天货运", companies.get(1).getTitle());
		assertEquals(2, messages.get(1).what);
		List<NeedsBean> needs = (List<NeedsBean>) messages.get(1).obj;
		assertEquals(3, needs.size());
		for (NeedsBean bean : needs) {
			assertEquals("71772", bean.getChid());
		}
	}

	@Test
	public void emptyListDeliversNothing() throws Exception {
		// With another app id the server answers with an empty array. The assertion confirms that
		// on the raw request before the loaders are tried.
		TsouConfig.APP_CID = "9999";
		assertEquals("[]", Protocol.getInstance(context).getJsonData(ServersPort.getInstance().Company_List("71784")));
		new CompanyRecommended(context, handler).execute();
		new HotSpecialLine(context, handler).execute();
		TestSupport.finishSerialTasks();
		assertTrue(messages.isEmpty());
	}

	@Test
	public void noServerDeliversNothing() throws Exception {
		// With the server down, the two Protocol calls fail in different ways: getJsonData throws
		// AppException, while getHttpGep returns an empty string. The loaders must post nothing in
		// either case.
		server.stop();
		try {
			Protocol.getInstance(context).getJsonData(ServersPort.getInstance().Company_List("71784"));
			fail("no AppException");
		} catch (AppException expected) {
		}
		assertEquals("", Protocol.getInstance(context).getHttpGep(NetworkConstant.sPortServe() + "User_Logo?id=8"));
		new CompanyRecommended(context, handler).execute();
		new HotSpecialLine(context, handler).execute();
		TestSupport.finishSerialTasks();
		assertTrue(messages.isEmpty());
	}
}
