/*
 * Gates the inherited app with a usage counter and a timer. The constructor reads a_4 from a b
 * instance, decrements and saves it while it is positive, and enables the timer thread once it
 * reaches zero. startApp either shows a g form at once or resumes the inherited app and starts the
 * thread. The thread pauses the app after 60 seconds and shows a g form, and checkFormState then
 * resumes or exits depending on the form's b_2 value.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

public class sock extends k implements Runnable
{
    public boolean threadEnabled = false;
 
    /**
     * Limit in seconds; run multiplies it by 1000L to compare it with millisecond timestamps.
     */
    private static final int JLA = 60;
    public Thread thread = null;
    public g form;
    public Displayable previousDisplayable;
    public b settings;

    public static void logError(Exception ex)
    {
        ex.toString();
    }
public  void run()
{
  Thread myThread = Thread.currentThread();
        long start = System.currentTimeMillis();
        // The loop ends once thread no longer refers to this thread. It polls every 100 ms, so the
        // pause happens at most about 100 ms after 60 000 ms have passed.
        while (myThread == thread) {
          long s = System.currentTimeMillis();
            // after the time limit the game is paused and the form is shown
            if(s-start>=JLA * 1000L)
            {
          this.pauseApp();
            this.form = new g(this, 1, "10002", String.valueOf("14"), String.valueOf("1030"), false);
            this.form.f = "14";
            this.form.a((byte) 6);
            this.showForm();
            return;
            }
            try
            {
            Thread.sleep(100L);
            }
            catch (Exception ex)
            {
                logError(ex);
            }
        }
  
}
    public sock()
    {
        // The thread is created here but is started only in startApp, and only when threadEnabled
        // is set.
        thread = new Thread(this);
        thread.setPriority(Thread.MIN_PRIORITY);
        settings = new b();
        // With a_4 at -1 nothing changes and the timer stays off, and at 0 the timer is enabled. A
        // value of 3 becomes 2 and a() is called, with the timer still off.
        if (settings.a_4 == -1) {
            return;
        }
        if (settings.a_4 == 0) {
            threadEnabled = true;
            return;
        }
        settings.a_4--;
        settings.a();
    }

    public final void showForm()
    {
        if (form != null)
        {
            // Stores the current screen so that checkFormState can restore it later.
            previousDisplayable = Display.getDisplay(this).getCurrent();
            Display.getDisplay(this).setCurrent(form);
            form.a();
        }
    }

    public final void checkFormState()
    {
        // A b_2 of 1 or 3 restores the previous screen and resumes the app, 2 exits, and any other
        // value does nothing.
        if (form.b_2 != 3 && form.b_2 != 1)
        {
            if(form.b_2==2)
            {
            form.b();
                this.exit();
            }
            return;
        }
            try
            {
                form.b();
                Display.getDisplay(this).setCurrent(previousDisplayable);
                super.startApp();
                // Clearing form makes showForm do nothing until a new form is assigned.
                form = null;
                System.gc();
                return;
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
                logError(ex);
                return;
            }
    }

    public void pauseApp()
    {

        try
        {
            super.pauseApp();

        }
        catch (Exception ex)
        {
            logError(ex);
        }

    }

    public void startApp()
    {
        try
        {
            // This branch returns before the thread block, so the timer never starts on this path.
            if (settings.c_3)
            {
                // settings is cleared on both branches, so it cannot be read after startApp runs.
                settings = null;
                form = new g(this, 1, "10002", String.valueOf("14"), String.valueOf("1030"), false);
                form.f = "14";
                form.a((byte) 13);
                showForm();
                System.out.println("needCHeckUseTimes = true");
                return;
            }
            else
            {
                settings = null;
                super.startApp();
                System.out.println("super.startApp()");
            }
            if (threadEnabled)
            {
                thread.start();
                System.out.println("midThread.start()");
            }
            form = null;
        }
        catch (Exception ex)
        {
            logError(ex);
        }
    }

    public void destroyApp(boolean unconditional)
    {
    }

 

    public final void exit()
    {
        // destroyApp is empty, so exit only notifies the platform that the app is destroyed.
        destroyApp(false);
        notifyDestroyed();
    }
 

}
