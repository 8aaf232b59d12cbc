/*
 * Launches tank3 under Robolectric before each test, then checks the content view, billing's
 * stored context, what showPay queues on the main looper, the intent moreGame starts and what the
 * statistics methods print.
 */
package com.raltelio.tank3;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class tank3Test {
	private tank3 activity;

	@Before
	public void launch() {
		// setup() takes a fresh activity through create, start and resume before every test.
		activity = Robolectric.buildActivity(tank3.class).setup().get();
	}

	@Test
	public void launchShowsTheGlViewAndBindsBilling() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		System.out.println("tank3 shows " + content.getChildAt(0));
		// The stub keeps its last constructed view, so this expects the activity's GL view as the
		// direct content child.
		assertSame(Cocos2dxGLSurfaceView.getInstance(), content.getChildAt(0));
		assertSame(activity, billing.mContext);
	}

	@Test
	public void showPayBuysTheItemAndQueuesSuccess() {
		assertEquals(1, billing.showPay(2));
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		// One task still leaves work queued; the toast is checked only after idle() drains the
		// rest.
		looper.runOneTask();
		assertFalse(looper.isIdle());
		looper.idle();
		assertEquals(" 恭喜您已经成功获得:荣耀VIP礼包", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void moreGameOpensTheBrowser() {
		billing.moreGame();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://games.example/", intent.getDataString());
	}

	@Test
	public void statisticsPrintTheirLinesWithTheSelectedMap() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// UTF-8 with autoflush, so the Chinese text in the expected output compares exactly.
		System.setOut(new PrintStream(printed, true, UTF_8));
		tank3.statistics_selectMap(3);
		tank3.statistics_mapKing(1);
		tank3.statistics_gameOver(2);
		tank3.statistics_playGame(4);
		System.setOut(out);
		// The mapKing line expects 1 and then 3 from the earlier selectMap(3), so call order
		// matters.
		assertEquals("-------------------statistics_selectMap:3\n-------------------statistics_mapKing:13大型战场\n"
				+ "-------------------statistics_gameOver:2\n-------------------statistics_playGame:4\n", printed.toString(UTF_8));
	}
}
