/*
 * Base MIDlet that shows its screen form on each start and keeps paused set from pauseApp until
 * the next startApp.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;

public abstract class k extends MIDlet
{
    public Form screen = new Form("");
    public boolean paused;

    public void startApp()
    {
        Display.getDisplay(this).setCurrent(screen);
        paused = false;
    }

    public void pauseApp()
    {
        paused = true;
    }
}
