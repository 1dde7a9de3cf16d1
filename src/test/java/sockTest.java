/*
 * Runs sock inside a headless emulator, seeding the count in record store b before each start and
 * then checking the current screen, the stored count and the commands offered. The emulator and
 * the record store are shared across tests, so each test seeds the count it needs.
 */
import static org.junit.Assert.*;

import java.lang.reflect.Method;
import java.util.Vector;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.rms.RecordStore;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class sockTest
{
    @BeforeClass
    public static void boot()
    {
        System.setProperty("java.awt.headless", "true");
        // Runs without a window, keeps record stores in memory and loads sock through the system
        // class loader so tests can reach its fields.
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "sock"});
    }

    static sock start(int count)
    {
        b settings = new b();
        settings.a_4 = count;
        settings.a();
        sock m = new sock();
        m.startApp();
        return m;
    }

    static Displayable current(sock m) throws Exception
    {
        // Gives the display switch requested by the midlet time to take effect before reading it.
        Thread.sleep(500);
        return Display.getDisplay(m).getCurrent();
    }

    @Test
    public void firstStartCountsAFreeStartAndShowsTheForm() throws Exception
    {
        RecordStore.deleteRecordStore("b");
        sock m = new sock();
        m.startApp();
        // Starting from the default of 3, one start should leave 2 stored.
        assertEquals(2, new b().a_4);
        assertSame(m.form, current(m));
    }

    @Test
    public void boughtGameStartsAtOnceWithNoTimer() throws Exception
    {
        sock m = start(-1);
        assertSame(m.screen, current(m));
        assertFalse(m.thread.isAlive());
        assertEquals(-1, new b().a_4);
    }

    @Test
    public void playOnTheStartFormShowsTheGame() throws Exception
    {
        sock m = start(2);
        m.form.commandAction(m.form.play, m.form);
        assertSame(m.screen, current(m));
    }

    @Test
    public void timedTrialPausesTheGameAndOffersOnlyBuyAndExit() throws Exception
    {
        sock m = start(0);
        assertSame(m.screen, current(m));
        // Sleeps 61 seconds so the timed trial has run out before the pause is checked.
        Thread.sleep(61000);
        assertTrue(m.paused);
        g form = (g) current(m);
        // getCommands is called through reflection with access checks lifted.
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        commands.setAccessible(true);
        Vector shown = (Vector) commands.invoke(form);
        assertTrue(shown.contains(form.buy) && !shown.contains(form.play));
    }

    @Test
    public void buyStoresTheGameOnlyWhenPaid() throws Exception
    {
        sock m = start(2);
        g form = m.form;
        form.commandAction(form.buy, form);
        assertSame(form, current(m));
        // The unpaid attempt leaves the count as it was after start, where 2 was seeded and 1 is
        // expected.
        assertEquals(1, new b().a_4);
        SmsBilling.paid = true;
        form.commandAction(form.buy, form);
        // Resetting paid keeps later tests on unpaid billing.
        SmsBilling.paid = false;
        assertEquals(-1, new b().a_4);
        assertSame(m.screen, current(m));
    }

    @Test
    public void exitEndsTheMidlet() throws Exception
    {
        sock m = start(2);
        m.form.commandAction(m.form.exit, m.form);
        assertNull(MIDletBridge.getMIDletContext(m));
    }
}
