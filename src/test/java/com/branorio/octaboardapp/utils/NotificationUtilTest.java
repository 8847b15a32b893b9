/*
 * Tests NotificationUtil.sendNotification by posting through the real app and reading back what
 * the shadow NotificationManager holds. Plain text notifications are expected in big-text style on
 * channel my_channel_01, each with its own tap intent. An imgUrl served by a local HTTP server is
 * expected to switch the notification to big-picture style. An unreachable or malformed URL is
 * expected to fall back to text. Posting can finish on a background task, so every test reads the
 * manager through awaitNotifications instead of at once.
 */
package com.branorio.octaboardapp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.branorio.octaboardapp.MainActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.List;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class NotificationUtilTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = app.getSystemService(NotificationManager.class);

    private Intent intent(String imgUrl) {
        // imgUrl is the extra the tests vary; both null and an empty string are expected to give a
        // text notification.
        return new Intent(app, MainActivity.class).putExtra("imgUrl", imgUrl);
    }

    /** The picture is fetched by an AsyncTask: wait for its post to reach the main looper. */
    private List<Notification> awaitNotifications(int count) throws InterruptedException {
        // Polls at most 1000 rounds of 10 ms, about ten seconds, and idles the main looper each
        // round so that posts queued from the background run. The loop ends early once enough
        // notifications are there.
        for (int i = 0; i < 1000 && shadowOf(manager).size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // On timeout this fails showing the real count; it also fails if more than count were
        // posted.
        assertEquals(count, shadowOf(manager).size());
        return shadowOf(manager).getAllNotifications();
    }

    private static String style(Notification notification) {
        // The template extra holds the style's class name, e.g. the name of
        // Notification.BigTextStyle, which is what the tests compare against.
        return notification.extras.getString(Notification.EXTRA_TEMPLATE);
    }

    @Test
    public void textNotificationsEachGetTheirOwnId() throws Exception {
        NotificationUtil.sendNotification(app, "Title", "Message", intent(null).putExtra("item", 1));
        NotificationUtil.sendNotification(app, "Other", "Second", intent("").putExtra("item", 2));

        List<Notification> posted = awaitNotifications(2);
        // Both intents open MainActivity; each tap still carries its own extras.
        for (int i = 0; i < 2; i++) {
            // Reading 1 and then 2 shows that the two tap intents were not merged into one with
            // the last extras.
            assertEquals(i + 1, shadowOf(posted.get(i).contentIntent).getSavedIntent().getIntExtra("item", 0));
        }
        Notification first = posted.get(0);
        assertEquals("my_channel_01", first.getChannelId());
        assertEquals("Title", first.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Message", first.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Message", first.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals(Notification.BigTextStyle.class.getName(), style(first));
        assertNotNull(first.contentIntent);
    }

    @Test
    public void pictureFromImgUrlIsShown() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8 by 8 PNG made in memory, so the download returns real, decodable image bytes.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 lets the system pick a free port; the URL below reads the chosen port back from
        // getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/picture.png", exchange -> {
            // The content length is sent up front and matches the bytes written next.
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/picture.png";
            NotificationUtil.sendNotification(app, "Title", "Message", intent(url));
            assertEquals(Notification.BigPictureStyle.class.getName(), style(awaitNotifications(1).get(0)));
        } finally {
            // Stopped in finally so that a failed assertion does not leave the server bound.
            server.stop(0);
        }
    }

    @Test
    public void failedDownloadStillPostsText() throws Exception {
        int closedPort;
        // Binding port 0 and closing the socket at once gives a port that was just free and most
        // likely has no listener, so the download is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        NotificationUtil.sendNotification(app, "Title", "Message", intent("http://127.0.0.1:" + closedPort + "/x.png"));
        // Not a URL at all; this is still expected to end in a text notification.
        NotificationUtil.sendNotification(app, "Title", "Message", intent("not a url"));

        for (Notification notification : awaitNotifications(2)) {
            assertEquals(Notification.BigTextStyle.class.getName(), style(notification));
        }
    }
}
