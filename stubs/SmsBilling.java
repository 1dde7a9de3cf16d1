// Stand-in for the operator's SMS billing, which cannot be had here: it sends nothing and answers
// unpaid, unless a test sets paid.
public class SmsBilling
{
    public static boolean paid;

    public static boolean send(String number, String text)
    {
        return paid;
    }
}
