/*
 * Checks Zebra end to end by capturing System.out, where the printer classes on the test classpath
 * write one line per job, and by system properties that list attached USB addresses and the ribbon
 * description.
 */
import com.pt.cardpresso.printers.Zebra;

import java.io.*;
import java.net.ServerSocket;
import org.junit.*;
import static org.junit.Assert.*;

public class ZebraTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final Zebra zebra = new Zebra();
	private static final String CARDS = "stubs/cards/Landscape";

	@Before
	public void setUp() {
		System.setOut(new PrintStream(out));
		System.setProperty("zebra.usb", "usb:1,usb:412311830");
		System.setProperty("zebra.ribbon.description", "YMCKO");
	}

	@Test
	public void mainPrintsHeldCards() throws Exception {
		MyMain.main(new String[] {"U", CARDS, "2"});
		// Splitting on the held-card text followed by the eject line gives 3 pieces only when that
		// text occurs exactly twice, since output still follows the last match.
		assertEquals(3, out.toString().split("Front Color fill -1 86x54, Back MonoK fill -1 85x53, destination Hold\nprinter: eject").length);
		assertTrue(out.toString().endsWith("eject card\nprinter: closed\n"));
	}

	@Test(expected = IOException.class)
	public void imageSizeIsHeightFirst() throws Exception {
		assertArrayEquals(new int[] {54, 86}, MyMain.getImageSize(CARDS + "/YMCFront-Card_1.bmp"));
		MyMain.getImageSize("missing.bmp");
	}

	@Test
	public void opensOnlyAttachedPrinters() throws Exception {
		assertFalse(zebra.openPrinterUSB("ZC", "999", "Landscape"));
		// A listening socket on port 9100 lets the connect succeed; once it closes, the same open
		// fails.
		try (ServerSocket server = new ServerSocket(9100)) {
			assertTrue(zebra.openPrinterNetwork("127.0.0.1", "Landscape"));
		}
		assertFalse(zebra.openPrinterNetwork("127.0.0.1", "Landscape"));
	}

	@Test
	public void printsCardsAndTracks() throws Exception {
		assertTrue(zebra.openPrinterUSB("ZC", "412311830", "Landscape"));
		assertEquals("YMCKO", zebra.getRibbonType());
		zebra.startDoc();
		// The missing file adds no graphic, so job 1 shows only the back image.
		zebra.renderImage(CARDS + "\\missing.bmp", "front", "Color", -1, 0, 0);
		zebra.renderImage(CARDS + "\\KBack-Card_1.bmp", "BACK", "MonoK", -1, 0, 0);
		zebra.writeMagnetic(true, true, false, "666", "555", "444");
		assertTrue(zebra.processData());
		// Graphics stay after the first job but tracks are cleared, so job 2 prints without
		// tracks.
		assertTrue(zebra.processData());
		assertEquals("printer: job 1, copies 1, Back MonoK fill -1 85x53, tracks 666|555|, destination Eject\n"
			+ "printer: job 2, copies 1, Back MonoK fill -1 85x53, destination Eject\n", out.toString());
		zebra.startDoc();
		zebra.writeMagnetic(false, true, false, "666", "555", "444");
		assertTrue(zebra.processData());
		assertTrue(out.toString().endsWith("job 3, copies 1, tracks |555|, destination Eject\n"));
		assertTrue(zebra.writeMagneticSingle(false, false, true, "444", "555", "666"));
		assertTrue(out.toString().endsWith("tracks ||666, destination Eject\n"));
		// Three empty tracks make the encode throw, so send returns false.
		assertFalse(zebra.writeMagneticSingle(false, false, false, "444", "555", "666"));
	}
}
