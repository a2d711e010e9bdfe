/*
 * Tests AgameSDKImpl through MainActivity under Robolectric. Before each test, the
 * implementation's static _inst is cleared and a fresh activity is launched. Standard output is
 * captured, and the game events show up there as the event name followed by its data. events() and
 * channelLog() each read their source and then clear it, so each assertion sees only what happened
 * since the previous read. The tests check both the events the game receives and the channel's
 * "OutFace" log lines.
 */
package com.torsano.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.mole.sdk.MoleSDKApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AgameSDKImplTest {
	/**
	 * Role JSON whose %d is filled with the data_type under test; the later log checks look for r1
	 * and Hero.
	 */
	private static final String ROLE = "{\"data_type\":%d,\"role_id\":\"r1\",\"role_name\":\"Hero\",\"server_id\":\"s1\"}";
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private PrintStream stdout;
	private ActivityController<MainActivity> controller;
	private MainActivity activity;
	private MoleSDKApi game;

	@Before
	public void launch() throws Exception {
		// _inst is static, so it is set to null through reflection to keep whatever an earlier
		// test stored there from reaching this one.
		Field inst = AgameSDKImpl.class.getDeclaredField("_inst");
		inst.setAccessible(true);
		inst.set(null, null);
		stdout = System.out;
		System.setOut(new PrintStream(out, true, "UTF-8"));
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		game = activity.GetImplInst();
	}

	@After
	public void restore() {
		System.setOut(stdout);
	}

	private String events() throws Exception {
		// Idles the main looper first, so events posted to it are printed before the output is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		String text = out.toString("UTF-8");
		out.reset();
		return text;
	}

	private String channelLog() {
		StringBuilder log = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("OutFace")) {
			log.append(item.msg).append('\n');
		}
		// Clears the whole log, so the next call sees only lines written after this one.
		ShadowLog.clear();
		return log.toString();
	}

	private void init() throws Exception {
		game.InitSDK();
		assertTrue(events().contains("NotifyInitFinish {\"result_code\":\"100\"}"));
	}

	@Test
	public void launchReadsSettingsAndPassesLifecycleOn() {
		assertEquals("10086", game.GetChannel());
		// Drives the rest of the lifecycle through to destroy; the loop below checks that each
		// step reached the channel's log.
		controller.pause().stop().restart().start().resume().newIntent(new Intent()).pause().stop().destroy();
		String log = channelLog();
		for (String call : new String[]{"outOnCreate", "outOnStart", "outOnResume", "outOnPause", "outOnStop",
				"outRestart", "outNewIntent", "outDestroy"}) {
			assertTrue(call, log.contains(call));
		}
	}

	@Test
	public void initLoginPayAndLogout() throws Exception {
		// Discards the launch-time lines, so the next check sees only init's.
		channelLog();
		init();
		assertTrue(channelLog().contains("init 1001 2001 Torsano"));
		game.Login();
		assertTrue(events().matches("(?s).*NotifyLogin \\{\"user_id\":\"\\d+\",\"session_id\":\"[-0-9a-f]+\",\"result_code\":\"100\"}.*"));
		game.SubmitGameData(String.format(ROLE, 2));
		game.PayItem("{\"bill_number\":\"B1\",\"real_price\":\"600\",\"item_name\":\"gems\"}");
		assertTrue(events().contains("NotifyPayResult {\"result_code\":\"501\"}"));
		assertTrue(channelLog().contains("pay B1 600 gems"));
		game.Logout();
		assertTrue(events().contains("NotifyLogout {\"result_code\":\"100\"}"));
		assertTrue(channelLog().contains("outCloseAccountWithUserInfo {\"playerId\":\"r1\""));
	}

	@Test
	public void dataTypeMapsToSceneValue() throws Exception {
		init();
		// Pairs of data_type and the sceneValue expected in the log: types 1 to 4 map to 0 to 3,
		// and an unlisted type such as 9 falls back to 0.
		int[][] cases = {{1, 0}, {2, 1}, {3, 2}, {4, 3}, {9, 0}};
		for (int[] c : cases) {
			game.SubmitGameData(String.format(ROLE, c[0]));
			String log = channelLog();
			assertTrue(log, log.contains("\"sceneValue\":" + c[1] + ","));
			assertTrue(log.contains("\"playerName\":\"Hero\""));
		}
	}

	@Test
	public void loginbackBranches() throws Exception {
		AgameSDKImpl impl = (AgameSDKImpl) game;
		// A status of "2" is expected to come out as NotifyLogout, and "1" with a message as
		// NotifyLogin with result_code 202.
		impl.callback.loginback("t", "u", "2", "");
		assertTrue(events().contains("NotifyLogout {\"result_code\":\"100\"}"));
		impl.callback.loginback("t", "u", "1", "cancelled");
		assertTrue(events().contains("NotifyLogin {\"result_code\":\"202\"}"));
	}

	@Test
	public void paybackPaid() throws Exception {
		((AgameSDKImpl) game).callback.payback("B1", "0", "600", "600", "", "");
		assertTrue(events().contains("NotifyPayResult {\"result_code\":\"100\"}"));
	}

	@Test
	public void exitUsesTheChannelExitBoxOnceInitialised() throws Exception {
		game.ExitGame();
		// Before InitSDK the game gets NotifyExitGame with 401; after InitSDK no event is sent,
		// and the activity is finishing instead.
		assertTrue(events().contains("NotifyExitGame {\"result_code\":\"401\"}"));
		init();
		game.ExitGame();
		assertFalse(events().contains("NotifyExitGame"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void guardsSendNothingOn() throws Exception {
		// before InitSDK
		game.Login();
		game.SubmitGameData(String.format(ROLE, 1));
		game.PayItem("{\"bill_number\":\"B1\"}");
		assertEquals("", events());
		// while InitSDK waits for its answer, the calls go ahead
		game.InitSDK();
		game.Login();
		assertTrue(channelLog().contains("login"));
		events();
		// after a failed init
		((AgameSDKImpl) game).callback.initback("init failed");
		assertTrue(events().contains("NotifyInitFinish {\"result_code\":\"101\"}"));
		game.Login();
		game.SubmitGameData(String.format(ROLE, 1));
		game.PayItem("{\"bill_number\":\"B1\"}");
		assertEquals("", events());
		assertFalse(channelLog().contains("outInGame"));
		// with no activity
		AgameSDKImpl detached = new AgameSDKImpl();
		detached.InitSDK();
		detached.Login();
		detached.PayItem("{\"bill_number\":\"B1\"}");
		detached.ExitGame();
		assertEquals("", events());
		assertEquals("", channelLog());
	}
}
