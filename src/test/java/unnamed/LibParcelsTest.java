/*
 * Checks the parcel layout and round trips of BarcodeResult, ParcelableResult and
 * StringPairParcelable, then the binder side of MediaControllerCallbackStub and
 * MediaSessionReceiver. The written helper writes a value and rewinds, and the field helper reads
 * one header and returns where that field ends. Reading the data back field by field shows which
 * fields are written and how nulls are left out. The transact helper sends coded calls with an
 * interface token and checks that each handled call reads all its arguments.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Point;
import android.os.*;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibParcelsTest {
    /**
     * The interface descriptor the stub answers with and expects as the token on every call.
     */
    private static final String CALLBACK = "android.support.v4.media.session.IMediaControllerCallback";

    private static Parcel written(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Rewinds to the start so the reader sees the bytes from the first header.
        parcel.setDataPosition(0);
        return parcel;
    }

    // reads a variable-size field header (0xFFFF0000 | id, size); returns where its data ends
    private static int field(Parcel p, int id) {
        assertEquals(0xFFFF0000 | id, p.readInt());
        int size = p.readInt();
        // The returned position is the end of the field, so callers can check they read exactly
        // its data.
        return p.dataPosition() + size;
    }

    @Test
    public void barcodeResultWritesTheSafeParcelLayout() {
        BarcodeResult barcode = new BarcodeResult(256, "raw", null, new byte[]{7, 8}, new Point[]{new Point(1, 2), null},
                2, new Email(1, "a@b.c", null, null), null, null, null, null, null, null, null, null);
        Parcel p = written(barcode);
        // The first header covers the whole parcel, and its id is 20293.
        assertEquals(p.dataSize(), field(p, 20293));
        // A small fixed field uses a single int: size 4 in the upper 16 bits and field id 1 in the
        // lower ones.
        assertEquals((4 << 16) | 1, p.readInt());
        assertEquals(256, p.readInt());
        int end = field(p, 2);
        assertEquals("raw", p.readString());
        assertEquals(end, p.dataPosition()); // no field 3: a null string writes nothing
        field(p, 4);
        assertArrayEquals(new byte[]{7, 8}, p.createByteArray());
        end = field(p, 5); // count, then per point its size and data, 0 for null
        // For the array [Point(1,2), null]: count 2, then size 8 followed by x=1 and y=2, then 0
        // for the null entry.
        assertArrayEquals(new int[]{2, 8, 1, 2, 0}, new int[]{p.readInt(), p.readInt(), p.readInt(), p.readInt(), p.readInt()});
        assertEquals(end, p.dataPosition());
        // Field 6, the value type, is again an inline int, here 2.
        assertEquals((4 << 16) | 6, p.readInt());
        assertEquals(2, p.readInt());
        end = field(p, 7);
        // Field 7 holds the email as a nested object whose own 20293 header ends where field 7
        // ends, which is also the end of the parcel.
        assertEquals(end, field(p, 20293)); // the nested email is a whole object
        assertEquals(p.dataSize(), end);

        p.setDataPosition(0);
        // Reading from the start gives the same values back, with the missing display value as
        // null and the null corner point kept.
        BarcodeResult back = BarcodeResult.CREATOR.createFromParcel(p);
        assertEquals("256 raw null 2", back.format + " " + back.rawValue + " " + back.displayValue + " " + back.valueType);
        assertArrayEquals(new Point[]{new Point(1, 2), null}, back.cornerPoints);
    }

    @Test
    public void resultAndStringPairWriteOnlyTheirFields() {
        Parcel p = written(new ParcelableResult(7, new StatusDetails(16, "late"), null));
        int end = field(p, 20293);
        assertEquals((4 << 16) | 1, p.readInt());
        assertEquals(7, p.readInt());
        // Field 2, the status details, runs to the end of the object, and nothing follows it.
        assertEquals(end, field(p, 2)); // status (3) is null

        StringPairParcelable pair = new StringPairParcelable();
        pair.title = "t";
        // A pair with only a title set comes back with the subtitle still null.
        StringPairParcelable back = StringPairParcelable.CREATOR.createFromParcel(written(pair));
        assertNull(back.subtitle);
        assertEquals("t", back.title);
    }

    @Test
    public void nestedValuesComeBackFromTheParcel() {
        BarcodeResult barcode = new BarcodeResult(1, "r", "d", new byte[]{1}, new Point[]{new Point(3, 4)}, 5,
                new Email(1, "a@b.c", "s", "b"), new Phone(4, "555"), new Sms("hi", "556"), new Url("t", "http://x"),
                new WifiInfo("net", "pw", 2), new GeoPoint(1.5, -2.5), new CalendarEvent("su", "de", "lo", "st", "en"),
                new ContactInfo("na", "or", "ti", "ph", "em"), new DriverLicense("dt", "fn", "ln", "no", "ex"));
        // Writing, reading and writing again yields the same bytes with every nested type filled
        // in.
        assertArrayEquals(written(barcode).marshall(), written(BarcodeResult.CREATOR.createFromParcel(written(barcode))).marshall());
        ParcelableResult result = new ParcelableResult(7, new StatusDetails(16, "late"), new ExtraData("x"));
        assertArrayEquals(written(result).marshall(), written(ParcelableResult.CREATOR.createFromParcel(written(result))).marshall());
    }

    private static boolean transact(IBinder binder, int code, String token, Object... args) throws Exception {
        Parcel data = Parcel.obtain(), reply = Parcel.obtain();
        // The token comes first, then ints and MetadataParcel values in the order given.
        data.writeInterfaceToken(token);
        for (Object value : args) {
            if (value instanceof Integer) {
                data.writeInt((Integer) value);
            } else {
                ((MetadataParcel) value).writeToParcel(data, 0);
            }
        }
        boolean handled = binder.transact(code, data, reply, 0);
        if (reply.dataSize() > 0) {
            // The reply holds data only when the stub wrote a result or an exception, and
            // readException rethrows such an exception here.
            reply.readException(); // rethrows what onTransact threw
        }
        if (handled) {
            // A handled call must have read every argument byte, so stray or missing reads fail
            // here.
            assertEquals(data.dataSize(), data.dataPosition()); // every argument consumed
        }
        return handled;
    }

    @Test
    public void callbackStubAnswersItsTransactions() throws Exception {
        MediaControllerCallbackStub stub = new MediaControllerCallbackStub();
        Parcel reply = Parcel.obtain();
        // The interface transaction needs no token and replies with the descriptor string.
        assertTrue(stub.transact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), reply, 0));
        assertEquals(CALLBACK, reply.readString());
        Bundle meta = new Bundle();
        meta.putString("android.media.metadata.TITLE", "song");
        // Code 3 with flag 1 carries metadata; with flag 0 no metadata follows.
        assertTrue(transact(stub, 3, CALLBACK, 1, new MetadataParcel(meta)));
        assertTrue(transact(stub, 3, CALLBACK, 0));
        assertTrue(transact(stub, 9, CALLBACK, 2));
        assertTrue(transact(stub, 11, CALLBACK, 1));
        assertTrue(transact(stub, 13, CALLBACK));
        // An unknown code is not handled, so transact returns false.
        assertFalse(transact(stub, 99, CALLBACK));
        try {
            // A call with the wrong interface token fails with SecurityException, passed back
            // through the reply.
            transact(stub, 9, "some.other.Interface", 2);
            fail("wrong interface token");
        } catch (SecurityException expected) {
        }
    }

    @Test
    public void sessionReceiverTakesBinderAndToken() {
        MediaSessionHost host = new MediaSessionHost();
        AtomicInteger told = new AtomicInteger();
        host.listeners.add(told::incrementAndGet);
        MediaSessionReceiver receiver = new MediaSessionReceiver(host);
        String binderKey = "android.support.v4.media.session.EXTRA_BINDER";

        Binder remote = new Binder();
        Bundle result = new Bundle();
        result.putBinder(binderKey, remote);
        receiver.send(0, result);
        // A binder with no local interface is wrapped in a MediaControllerProxy that keeps the
        // binder.
        assertSame(remote, ((MediaControllerProxy) host.state.controller).binder);

        Binder local = new Binder();
        MediaControllerStub session = () -> local;
        // Attaching the session as the binder's local interface makes the receiver use that object
        // itself as the controller.
        local.attachInterface(session, "android.support.v4.media.session.IMediaSession");
        Bundle token = new Bundle();
        result.putBinder(binderKey, local);
        result.putBundle("android.support.v4.media.session.SESSION_TOKEN2", token);
        receiver.send(0, result);
        assertSame(session, host.state.controller);
        // The SESSION_TOKEN2 bundle is kept as the metadata data, the same instance.
        assertSame(token, host.state.metadata.data);

        receiver.send(0, new Bundle()); // no binder: the controller is cleared
        assertNull(host.state.controller);
        receiver.send(0, null);
        // The listener count is 3 after four sends.
        assertEquals(3, told.get());
    }
}
