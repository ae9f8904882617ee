package cz.garbevo.otylka3;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import accountserver.AccountServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/**
 * The app's start on this machine, with Robolectric as its host: the account-server stand-in on
 * 127.0.0.1, Otylka.ini pointing at it, then the manifest's launcher activity. The tests start the
 * app the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    static AccountServer server;

    /** A fresh account-server stand-in from stubs/server/data on 127.0.0.1. */
    static AccountServer startServer() {
        stopServer();
        server = new AccountServer(GLUserverFor1Client.portNumber, new File("stubs/server/data"), new File("target/kitchen.txt"));
        server.start();
        return server;
    }

    static void stopServer() {
        if (server != null) server.stop();
        server = null;
    }

    /**
     * Writes Otylka.ini into the app's external files folder and launches the launcher activity.
     * Robolectric keeps the app's static fields between tests: those a new process would start
     * with are set back first. Unless kept, the heartbeat timer the start begins is ended, so that
     * it does not talk to the server from its own thread while a test clicks.
     */
    static Activity launch() throws Exception {
        return launch(false);
    }

    static Activity launch(boolean heartbeat) throws Exception {
        AktivitaPridejPluDoUctu.gluvec = null;
        AktivitaPridejPluDoUctu.buttonENTER = null;
        AktivitaUctyScreen.aktivniMistnost = 0;
        MainActivity.obrazovkaUcty = 0;
        MSkasa.pluVector = null;
        MSkasa.gluHeadVector = null;
        MSkasa.gluAllVector = null;
        Application app = RuntimeEnvironment.getApplication();
        Files.writeString(new File(app.getExternalFilesDir(null), "Otylka.ini").toPath(), "server_glu_host_name = 127.0.0.1\n");
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        if (!heartbeat) stopTimers();
        return activity;
    }

    /** Builds the activity the app started last, as Android would, checking that it is the expected one. */
    static <T extends Activity> T next(Class<T> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(screen.getName()))
            throw new AssertionError("expected " + screen.getSimpleName() + ", started: " + intent);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Ends the heartbeat timers (Casovac) of the app's starts in this JVM. */
    @SuppressWarnings("removal")
    static void stopTimers() {
        for (Thread thread : Thread.getAllStackTraces().keySet())
            if (thread.getName().startsWith("Timer-")) thread.stop();
    }

    static void printTexts(View view) {
        if (view instanceof EditText) System.out.println("[" + ((EditText) view).getText() + "]");
        else if (view instanceof TextView && ((TextView) view).getText().length() > 0) System.out.println(((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
    }

    @Test
    public void start() throws Exception {
        startServer();
        printTexts(launch(true).getWindow().getDecorView());
        stopServer();
    }
}
