// Stand-in for the app's sync server, which can't be had here: it runs on this machine and serves the records of its data file.
package syncserver;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * Port 80 answers GET / with 200, so the app sees the server as reachable. The sync port reads the
 * posted SyncRequest and answers with a SyncRequest (type SENDNEW, field 3 a SyncBatch) holding
 * the data file's records that are newer than the asked timestamp.
 *
 * <p>The data file has one record a line, tab-separated: the SyncBatch list number (1 menuItems to
 * 8 databases), the record's timestamp, then its fields as number:type=value, where the type is
 * i int32, l int64, b bool, d double, s string or x bytes in base64. Lines starting with # are
 * comments.</p>
 *
 * <p>Run: mvn -q compile exec:java -Dexec.mainClass=syncserver.SyncServer [-Dexec.args=DATAFILE]</p>
 */
public final class SyncServer {
	private final List<String[]> records = new ArrayList<>();
	private final List<HttpServer> servers = new ArrayList<>();
	/** The timestamp asked for by the latest sync request, -1 before the first. */
	public volatile long lastAskedTimestamp = -1;

	public SyncServer(File dataFile) throws IOException {
		for (String line : Files.readAllLines(dataFile.toPath(), StandardCharsets.UTF_8)) {
			if (!line.isEmpty() && !line.startsWith("#")) {
				records.add(line.split("\t"));
			}
		}
	}

	public void start(int httpPort, int syncPort) throws IOException {
		InetAddress loopback = InetAddress.getLoopbackAddress();
		HttpServer http = HttpServer.create(new InetSocketAddress(loopback, httpPort), 0);
		http.createContext("/", exchange -> answer(exchange, "OK".getBytes(StandardCharsets.UTF_8)));
		HttpServer sync = HttpServer.create(new InetSocketAddress(loopback, syncPort), 0);
		sync.createContext("/", exchange -> answer(exchange, syncResponse(exchange.getRequestBody())));
		servers.add(http);
		servers.add(sync);
		http.start();
		sync.start();
	}

	public void stop() {
		for (HttpServer server : servers) {
			server.stop(0);
		}
		servers.clear();
	}

	private static void answer(HttpExchange exchange, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", "application/x-protobuf");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	/** Reads the asked timestamp (SyncRequest field 2, TimestampQuery field 1) and builds the answer. */
	byte[] syncResponse(InputStream requestBody) throws IOException {
		long since = 0;
		CodedInputStream request = CodedInputStream.newInstance(requestBody);
		for (int tag = request.readTag(); tag != 0; tag = request.readTag()) {
			if (tag == 18) {
				CodedInputStream query = CodedInputStream.newInstance(request.readByteArray());
				for (int queryTag = query.readTag(); queryTag != 0; queryTag = query.readTag()) {
					if (queryTag == 8) {
						since = query.readInt64();
					} else {
						query.skipField(queryTag);
					}
				}
			} else {
				request.skipField(tag);
			}
		}
		lastAskedTimestamp = since;
		System.out.println("sync request for records newer than " + since);

		ByteArrayOutputStream batch = new ByteArrayOutputStream();
		CodedOutputStream batchOut = CodedOutputStream.newInstance(batch);
		for (String[] record : records) {
			if (Long.parseLong(record[1]) > since) {
				batchOut.writeByteArray(Integer.parseInt(record[0]), message(record));
			}
		}
		batchOut.flush();

		ByteArrayOutputStream response = new ByteArrayOutputStream();
		CodedOutputStream out = CodedOutputStream.newInstance(response);
		out.writeEnum(1, 2);
		out.writeByteArray(3, batch.toByteArray());
		out.flush();
		return response.toByteArray();
	}

	private static byte[] message(String[] record) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		CodedOutputStream out = CodedOutputStream.newInstance(bytes);
		for (int f = 2; f < record.length; f++) {
			int colon = record[f].indexOf(':');
			int field = Integer.parseInt(record[f].substring(0, colon));
			String value = record[f].substring(colon + 3);
			switch (record[f].charAt(colon + 1)) {
			case 'i':
				out.writeInt32(field, Integer.parseInt(value));
				break;
			case 'l':
				out.writeInt64(field, Long.parseLong(value));
				break;
			case 'b':
				out.writeBool(field, Boolean.parseBoolean(value));
				break;
			case 'd':
				out.writeDouble(field, Double.parseDouble(value));
				break;
			case 's':
				out.writeString(field, value);
				break;
			case 'x':
				out.writeByteArray(field, Base64.getDecoder().decode(value));
				break;
			default:
				throw new IOException("unknown field type in " + record[f]);
			}
		}
		out.flush();
		return bytes.toByteArray();
	}

	public static void main(String[] args) throws IOException {
		File data = new File(args.length > 0 ? args[0] : "stubs/syncserver/sync-data.tsv");
		SyncServer server = new SyncServer(data);
		server.start(80, 1717);
		System.out.println("sync server on localhost ports 80 and 1717 with " + server.records.size() + " records");
	}
}
