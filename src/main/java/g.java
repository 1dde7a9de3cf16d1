/*
 * Form that offers to buy the game by SMS, with Play and Exit choices. The owner fills it with
 * a(mode), then attaches the listener with a() and detaches it with b(). Each handled command
 * stores a result code in b_2 and passes control back through midlet.checkFormState(), except a
 * failed purchase, which keeps the form shown.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

public class g extends Form implements CommandListener
{
    private sock midlet;
    private String number;
    private String text;
    public String f;
    public int b_2;
    Command buy = new Command("Buy", Command.OK, 1);
    Command play = new Command("Play", Command.BACK, 2);
    Command exit = new Command("Exit", Command.EXIT, 3);

    public g(sock midlet, int i, String number, String s, String text, boolean z)
    {
        super("");
        this.midlet = midlet;
        this.number = number;
        this.text = text;
    }

    public void a(byte mode)
    {
        append("Buy the full game for " + f);
        addCommand(buy);
        // Play is added only for mode 13, so every other mode leaves just Buy and Exit.
        if (mode == 13)
        {
            addCommand(play);
        }
        addCommand(exit);
    }

    public void a()
    {
        setCommandListener(this);
    }

    public void b()
    {
        setCommandListener(null);
    }

    public void commandAction(Command c, Displayable d)
    {
        if (c == buy)
        {
            if (!SmsBilling.send(number, text))
            {
                append("The game was not bought");
                return;
            }
            b settings = new b();
            // Saving -1 makes c_3 false on every later load of b.
            settings.a_4 = -1;
            settings.a();
            b_2 = 1;
        }
        else
        {
            // Play gives 3, and Exit, the only other command added, gives 2.
            b_2 = c == play ? 3 : 2;
        }
        midlet.checkFormState();
    }
}
