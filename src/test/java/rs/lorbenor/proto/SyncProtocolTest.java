/*
 * Checks the SyncRequest message classes against bytes written independently with protobuf-java's
 * CodedOutputStream. msg encodes field number and value pairs. item builds one SyncBatch list
 * entry whose values follow from field number and index. response nests eight lists of two entries
 * each into a SENDNEW request. parse and write run the classes under test in each direction, and
 * the tests compare decoded values, byte-for-byte round trips, refusal of a missing required
 * field, merging of repeated nested fields, unknown mode numbers and truncated input.
 */
package rs.lorbenor.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;

public class SyncProtocolTest {
	/** SyncBatch's eight lists, fields 1 to 8: i int32, l int64, s string, b bool, d double, y bytes. */
	private static final String[] KINDS = { "iisisliiiibi", "iissssilibi", "syl", "iissyilibi", "islbi",
			"iissddiilbi", "isilbi", "iss" };

	/** Writes field number / value pairs the way the sync server does, with protobuf-java. */
	private static ByteString msg(Object... fields) throws IOException {
		// The Java type of each value picks its wire encoding. Callers must pass a long literal
		// such as 5L for int64, and a ByteString (a nested msg included) for bytes or
		// sub-messages, which share the length-delimited form.
		ByteString.Output bytes = ByteString.newOutput();
		CodedOutputStream out = CodedOutputStream.newInstance(bytes);
		for (int i = 0; i < fields.length; i += 2) {
			int n = (Integer) fields[i];
			Object v = fields[i + 1];
			if (v instanceof Integer)
				out.writeInt32(n, (Integer) v);
			else if (v instanceof Long)
				out.writeInt64(n, (Long) v);
			else if (v instanceof Boolean)
				out.writeBool(n, (Boolean) v);
			else if (v instanceof Double)
				out.writeDouble(n, (Double) v);
			else if (v instanceof String)
				out.writeString(n, (String) v);
			else
				out.writeBytes(n, (ByteString) v);
		}
		// CodedOutputStream buffers internally, so without the flush the returned ByteString would
		// be short or empty.
		out.flush();
		return bytes.toByteString();
	}

	/** Item i of a kind: field n holds n*10+i, 1000n+i, "s<n>_<i>", i==1, n+i/2 or bytes {n, i}. */
	private static ByteString item(String kind, int i, int skip) throws IOException {
		// Sized for every field. k counts the slots actually filled, so a skipped field leaves two
		// empty slots that copyOf drops.
		Object[] fields = new Object[2 * kind.length()];
		int k = 0;
		for (int n = 1; n <= kind.length(); n++) {
			if (n == skip)
				continue;
			char t = kind.charAt(n - 1);
			fields[k++] = n;
			// Item 1 of kind iisisliiiibi gives field 1 the value 11, field 3 the value s3_1 and
			// field 6 the value 6001. Field 11 is true only when i is 1, a d field gives n + 0.5
			// for i 1, and a y field gives bytes {n, 1}.
			fields[k++] = t == 'i' ? (Object) (n * 10 + i) : t == 'l' ? (Object) (1000L * n + i)
					: t == 's' ? "s" + n + "_" + i : t == 'b' ? (Object) (i == 1) : t == 'd' ? (Object) (n + i / 2.0)
					: ByteString.copyFrom(new byte[] { (byte) n, (byte) i });
		}
		return msg(Arrays.copyOf(fields, k));
	}

	/** A SENDNEW response whose batch holds two items of each kind; skip leaves a field out of one article. */
	private static byte[] response(int skip) throws IOException {
		// Field f is repeated once per entry, each holding one item as a nested message. Only the
		// second entry of list 2, the articles, gets the skip.
		ByteString.Output batch = ByteString.newOutput();
		for (int f = 1; f <= 8; f++)
			for (int i = 0; i < 2; i++)
				msg(f, item(KINDS[f - 1], i, f == 2 && i == 1 ? skip : 0)).writeTo(batch);
		// Field 1 is mode number 2, which the tests read back as SENDNEW, and field 3 is the
		// batch.
		return msg(1, 2, 3, batch.toByteString()).toByteArray();
	}

	private static byte[] write(MessageLite message) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// The buffer is no larger than the message and at most 4096 bytes. The flush below moves
		// everything into bytes.
		CodedOutputStream output = CodedOutputStream.newInstance(bytes, Math.min(message.getSerializedSize(), 4096));
		message.writeTo(output);
		output.flush();
		return bytes.toByteArray();
	}

	private static SyncRequest parse(byte[] bytes) throws InvalidProtocolBufferException {
		return SyncRequest.parseFrom(new ByteArrayInputStream(bytes));
	}

	private static String str(Object value) {
		// A string field may hold either a String or a ByteString, so both forms are turned into
		// text before comparing.
		return value instanceof String ? (String) value : ((ByteString) value).toStringUtf8();
	}

	@Test
	public void requestBuiltAsSyncTaskDoesKeepsTypeAndTimestamp() throws IOException {
		TimestampQuery whatsNew = TimestampQuery.newBuilder().setTimestamp(1500000000123L).build();
		SyncRequestBuilder requestBuilder = SyncRequest.newBuilder().setType(Mode.WHATSNEWSINCE);
		requestBuilder.setWhatsNewSince(whatsNew);
		byte[] bytes = write(requestBuilder.build());

		// Field 1 is mode 1, WHATSNEWSINCE, and field 2 is a nested message with int64 field 1, so
		// field order and nesting must match exactly.
		assertArrayEquals(msg(1, 1, 2, msg(1, 1500000000123L)).toByteArray(), bytes);
		SyncRequest back = parse(bytes);
		assertEquals(Mode.WHATSNEWSINCE, back.type);
		assertEquals(1500000000123L, back.getWhatsNewSince().timestamp);
	}

	@Test
	public void responseParsesIntoTheFieldsSyncTaskReads() throws IOException {
		byte[] bytes = response(0);
		SyncRequest response = parse(bytes);
		SyncBatch send = response.getSend();
		assertEquals(Mode.SENDNEW, response.type);
		for (int count : new int[] { send.getMenuItemsCount(), send.getArticlesCount(), send.getImagesCount(),
				send.getBannersCount(), send.getLanguagesCount(), send.getGoogleMapsCount(), send.getCategoriesCount(),
				send.getDatabasesCount() })
			assertEquals(2, count);

		MenuItemChange r = send.menuItems.get(1);
		// Entry 1 of kind iisisliiiibi. Int fields read n*10+1, so id is 11 and the twelfth field
		// is 121. String fields read s<n>_1, field 6 reads 6001 and field 11 reads true.
		assertEquals("11 21 s3_1 41 s5_1 6001 71 81 91 101 true 121", r.id + " " + r.parentId + " " + str(r.name)
				+ " " + r.orderNo + " " + str(r.image) + " " + r.timestamp + " " + r.linkType + " " + r.linkId + " "
				+ r.language + " " + r.pageId + " " + r.enabled + " " + r.dbId);
		ArticleChange a = send.articles.get(1);
		assertEquals("11 21 s3_1 s4_1 s5_1 s6_1 71 8001 91 true 111", a.id + " " + a.categoryId + " " + str(a.title)
				+ " " + str(a.description) + " " + str(a.content) + " " + str(a.listIcon) + " " + a.orderNo + " "
				+ a.timestamp + " " + a.language + " " + a.enabled + " " + a.dbId);
		// Entry 0 has i 0, so every bool field is false.
		assertFalse(send.articles.get(0).enabled);
		ImageChange image = send.images.get(1);
		assertEquals("s1_1 3001", image.getName() + " " + image.timestamp);
		// The image bytes are field 2's {n, i}, which is {2, 1}.
		assertArrayEquals(new byte[] { 2, 1 }, image.image.toByteArray());
		MediaItemChange n = send.banners.get(1);
		assertEquals("11 21 s3_1 s4_1 61 7001 81 true 101", n.id + " " + n.categoryId + " " + str(n.title) + " "
				+ str(n.description) + " " + n.orderNo + " " + n.timestamp + " " + n.language + " " + n.enabled
				+ " " + n.dbId);
		assertArrayEquals(new byte[] { 5, 1 }, n.data.toByteArray());
		LanguageChange w = send.languages.get(1);
		assertEquals("11 s2_1 3001 true 51",
				w.id + " " + str(w.name) + " " + w.timestamp + " " + w.enabled + " " + w.dbId);
		MapLocationChange t = send.googleMaps.get(1);
		// Double fields 5 and 6 hold n plus one half, giving 5.5 and 6.5.
		assertEquals("11 21 s3_1 s4_1 5.5 6.5 71 81 9001 true 111", t.relId + " " + t.parentId + " " + str(t.title)
				+ " " + str(t.text) + " " + t.latitude + " " + t.longitude + " " + t.zoomLevel + " " + t.language
				+ " " + t.timestamp + " " + t.enabled + " " + t.dbId);
		CategoryChange p = send.categories.get(1);
		assertEquals("11 s2_1 31 4001 true 61",
				p.id + " " + str(p.name) + " " + p.language + " " + p.timestamp + " " + p.enabled + " " + p.dbId);
		DatabaseChange d = send.databases.get(1);
		assertEquals("11 s2_1 s3_1", d.id + " " + str(d.name) + " " + str(d.databaseName));

		// Written back, every message gives the same bytes: sizes and field numbers agree both ways.
		assertArrayEquals(bytes, write(response));
	}

	@Test
	public void messageLackingARequiredFieldIsRefused() throws IOException {
		try {
			// Skip 11 leaves int field 11 out of the second article, the field the test expects
			// parsing to require.
			parse(response(11));
			fail();
		} catch (InvalidProtocolBufferException e) {
			// The whole message still comes with the refusal.
			assertEquals(2, ((SyncRequest) e.getUnfinishedMessage()).getSend().getArticlesCount());
		}
	}

	@Test
	public void repeatedNestedFieldsMerge() throws IOException {
		// The second field 2 has no timestamp: replacing the first would leave the request incomplete.
		SyncRequest request = parse(msg(1, 1, 2, msg(1, 5L), 2, msg()).toByteArray());
		assertEquals(5L, request.getWhatsNewSince().timestamp);

		ByteString entry = item(KINDS[0], 0, 0);
		// Two separate field 3 batches, each holding one menu item, append into one list of two
		// items.
		request = parse(msg(1, 2, 3, msg(1, entry), 3, msg(1, entry)).toByteArray());
		assertEquals(2, request.getSend().getMenuItemsCount());
	}

	@Test
	public void mergeIntoAnExistingNestedBuilderKeepsItsFields() {
		SyncRequestBuilder builder = SyncRequest.newBuilder().setType(Mode.WHATSNEWSINCE);
		// Sets the nested state by hand: an existing sub-builder holding timestamp 5, with
		// caseNumber 2, the same number the incoming request uses.
		builder.whatsNewSinceBuilder = new SingleFieldBuilder<TimestampQuery, TimestampQueryBuilder, MessageOrBuilder>(
				TimestampQuery.newBuilder().setTimestamp(5L).build(), null, false);
		builder.caseNumber = 2;
		// The incoming query has no timestamp: a merge keeps 5, a replacement would lose it.
		SyncRequestBuilder incoming = SyncRequest.newBuilder().setType(Mode.WHATSNEWSINCE);
		// buildPartial allows a query without its timestamp, which the request under test then
		// carries as its field 2 value.
		incoming.value = TimestampQuery.newBuilder().buildPartial();
		incoming.caseNumber = 2;
		builder.mergeFrom(incoming.buildPartial());
		assertEquals(5L, builder.build().getWhatsNewSince().timestamp);
	}

	@Test
	public void unknownModeNumberStaysAnUnknownFieldAndIsWrittenBack() throws IOException {
		// Field 1 appears twice. Its second value 9 is no known mode, so the type stays
		// WHATSNEWSINCE, and the 9 is kept as an unknown field. Written after the known fields, it
		// lands where it was and the bytes stay identical.
		byte[] bytes = msg(1, 1, 2, msg(1, 5L), 1, 9).toByteArray();
		SyncRequest request = parse(bytes);
		assertEquals(Mode.WHATSNEWSINCE, request.type);
		assertTrue(request.unknownFields.getSerializedSize() > 0);
		assertArrayEquals(bytes, write(request));
	}

	@Test
	public void failedParseHandsOverThePartialMessage() throws IOException {
		byte[] bytes = response(0);
		try {
			// Dropping the last three bytes ends the input inside the batch, the final field,
			// after the mode was already read.
			parse(Arrays.copyOf(bytes, bytes.length - 3));
			fail();
		} catch (InvalidProtocolBufferException e) {
			assertTrue(((SyncRequest) e.getUnfinishedMessage()).hasType());
			assertEquals(Mode.SENDNEW, ((SyncRequest) e.getUnfinishedMessage()).type);
		}
	}
}
