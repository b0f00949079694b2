/*
 * Robolectric tests that tapping a tweet picture starts GalleryViewActivity with the right extras
 * and that the gallery then shows that picture. tap builds the tweet and returns the next started
 * intent. params checks the intent's target and extras. shownWidth opens the gallery on that
 * intent and waits for the current page to show a bitmap. In the fetched case a local HTTP server
 * serves the picture.
 */
package cn.com.belterix.clover.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.com.belterix.clover.MainActivity;
import cn.com.belterix.clover.common.gallery.GalleryParam;
import cn.com.belterix.clover.common.gallery.GalleryType;
import cn.com.belterix.clover.manager.utils.Constants;
import cn.com.belterix.clover.view.GalleryViewActivity;
import cn.com.belterix.tweet.entity.TweetItem;

import com.media.FoxBitmap;
import com.sun.net.httpserver.HttpServer;
import com.tools.HttpUtils;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnTweetActionAdapterTest {

	/**
	 * JUnit makes a new test instance for each test method, so each test gets its own MainActivity
	 * to start galleries from.
	 */
	private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	private String picture(int index) throws Exception {
		// Resolves the test resource /pictureN.png to a file path; index 1 gives the path of
		// picture1.png.
		return new File(getClass().getResource("/picture" + index + ".png").toURI()).getPath();
	}

	private Intent tap(int pictureIndex, boolean cache, List<FoxBitmap> pictures) {
		TweetItem tweet = new TweetItem();
		tweet.setCache(cache);
		tweet.setPictures(pictures);
		new OnTweetActionAdapter(activity).onGalleryItemClicked(pictureIndex, tweet);
		// The next activity the adapter asked to start, or null when it started none.
		return shadowOf(activity).getNextStartedActivity();
	}

	private List<GalleryParam> params(Intent intent, int defIndex, GalleryType type) {
		assertEquals(GalleryViewActivity.class.getName(), intent.getComponent().getClassName());
		// The -1 defaults make a missing extra fail the match instead of passing as 0.
		assertEquals(defIndex, intent.getIntExtra("defIndex", -1));
		assertEquals(type.getType(), intent.getIntExtra("type", -1));
		return (List<GalleryParam>) intent.getSerializableExtra("galleryParams");
	}

	/** Waits for the gallery's page to show a picture and returns its width. */
	private int shownWidth(Intent intent, int page) throws Exception {
		ViewPager pager = (ViewPager) ((ViewGroup) Robolectric.buildActivity(GalleryViewActivity.class, intent)
				.setup().get().findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(page, pager.getCurrentItem());
		// Up to 250 rounds of idling the main looper and sleeping 20 ms, about five seconds, so a
		// download on a background thread has time to post its bitmap.
		for (int tries = 0; tries < 250; tries++) {
			shadowOf(Looper.getMainLooper()).idle();
			for (int i = 0; i < pager.getChildCount(); i++) {
				ImageView image = (ImageView) pager.getChildAt(i);
				// The child whose left edge equals the pager's scroll offset is the page on
				// screen; any neighbour pages the pager keeps are skipped.
				if (image.getLeft() == pager.getScrollX() && image.getDrawable() != null) {
					Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
					return bitmap.getWidth();
				}
			}
			Thread.sleep(20);
		}
		throw new AssertionError("no picture shown");
	}

	@Test
	public void cachedTweetOpensGalleryOnLocalFiles() throws Exception {
		// Cached tweets carry local paths as URIs, so the gallery gets chat images read from those
		// files.
		List<FoxBitmap> pictures = List.of(new FoxBitmap(picture(0), 73), new FoxBitmap(picture(1), 73));
		Intent intent = tap(1, true, pictures);
		List<GalleryParam> params = params(intent, 1, GalleryType.chatImages);
		assertEquals(2, params.size());
		assertEquals(picture(0), params.get(0).getFilePath());
		assertEquals(picture(1), params.get(1).getFilePath());
		// 6 is the expected width of the bitmap shown on page 1, decoded from its file.
		assertEquals(6, shownWidth(intent, 1));
	}

	@Test
	public void tweetOpensGalleryOnFetchedPictures() throws Exception {
		byte[] png = Files.readAllBytes(new File(picture(1)).toPath());
		List<String> requested = new ArrayList<>();
		// Port 0 lets the system pick a free port; the handler records each request path and
		// answers with the PNG bytes.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			requested.add(exchange.getRequestURI().getPath());
			exchange.sendResponseHeaders(200, png.length);
			exchange.getResponseBody().write(png);
			exchange.close();
		});
		server.start();
		try {
			String host = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
			// Replacing the httpUtils bean changes the host the adapter builds picture URLs from.
			BeanFactoryProxy.putBean("httpUtils", new HttpUtils(host));
			Intent intent = tap(0, false, List.of(new FoxBitmap("a.png", 73)));
			List<GalleryParam> params = params(intent, 0, GalleryType.tweetImages);
			assertEquals(host + "picture/a.png", params.get(0).getUrl());
			assertEquals(6, shownWidth(intent, 0));
			// Exactly one request, for the picture path, not the thumb or origin one.
			assertEquals(List.of("/picture/a.png"), requested);
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void tweetWithoutPicturesOpensNothing() {
		// With null pictures no gallery is started at all.
		assertNull(tap(0, false, null));
	}

	@Test
	public void pictureUrlsAreBuiltFromHost() {
		FoxBitmap picture = new FoxBitmap("a.png", 1);
		// The host is joined as it is, so its trailing slash is what separates it from the
		// segment.
		assertEquals("h/thumb/a.png", Constants.buildThumbPictureUrl("h/", picture));
		assertEquals("h/picture/a.png", Constants.buildPictureUrl("h/", picture));
		assertEquals("h/origin/a.png", Constants.buildOriginPictureUrl("h/", picture));
	}
}
