/*
 * Keeps one integer as decimal text in record 1 of the record store named b, creating the store if
 * it is absent. The constructor loads the value, keeping 3 when the store is empty or reading
 * fails, and a() writes it back.
 */
import javax.microedition.rms.RecordStore;

public class b
{
    public int a_4 = 3;
    public boolean c_3;

    public b()
    {
        try
        {
            RecordStore store = RecordStore.openRecordStore("b", true);
            if (store.getNumRecords() > 0)
            {
                a_4 = Integer.parseInt(new String(store.getRecord(1)));
            }
            store.closeRecordStore();
        }
        catch (Exception ex)
        {
            sock.logError(ex);
        }
        // Only a positive value sets c_3, so the default 3 gives true and a stored 0 or -1 gives
        // false.
        c_3 = a_4 > 0;
    }

    public void a()
    {
        try
        {
            RecordStore store = RecordStore.openRecordStore("b", true);
            byte[] data = String.valueOf(a_4).getBytes();
            if (store.getNumRecords() == 0)
            {
                store.addRecord(data, 0, data.length);
            }
            else
            {
                store.setRecord(1, data, 0, data.length);
            }
            store.closeRecordStore();
        }
        catch (Exception ex)
        {
            sock.logError(ex);
        }
    }
}
