/*
 * Drives a card printer through the Zebra class from the command line. With no arguments it opens
 * over USB and sends one front-side job. With arguments, a first argument of "U" selects USB and
 * any other value is used as a network address. It then sends the requested number of two-sided
 * cards, using images from a folder named after the orientation. Each card goes through the same
 * order of calls: startDoc, render layers, processData, then ejectCard.
 */
import com.pt.cardpresso.printers.Zebra;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public class MyMain {

	/**
	 * Returns height at index 0 and width at index 1, so an image 1012 wide and 638 high gives
	 * {638, 1012}.
	 */
	public static int[] getImageSize(String imageFilePath) throws IOException {
		int[] heightAndWidth = new int[2];
      File imageFile = new File(imageFilePath);
      BufferedImage img = ImageIO.read(imageFile);
      heightAndWidth[0] = img.getHeight();
      heightAndWidth[1] = img.getWidth();
      return heightAndWidth;
	}

	public static void main(String[] args) throws Exception {
      boolean useInput_ = false;
      boolean openAsUSB_ = true;
      String ip4Net_ = "";
      // arg walks the positional arguments in order (address or "U", orientation, card count),
      // reading each only if present, so omitted trailing ones keep their defaults.
      int arg = 0;
      if(args.length > arg) {
         useInput_ = true;
         ip4Net_ = args[arg++];
         openAsUSB_ = ip4Net_.equals("U");
         
      }
      String orientation_ = "Landscape";
      if(args.length > arg) {
         orientation_ = args[arg++];
      }
      int cardCount_ = 1;
      if(args.length > arg) {
         // A non-numeric count throws here before any printer call; zero or a negative count makes
         // the loop below run no times.
         cardCount_ = Integer.parseInt(args[arg++]);
      }

      System.out.println("WILL INIT ZEBRA");
      Zebra zebra = new Zebra();
		try {
		   if(useInput_) {
            boolean opened_ = false;
            if(openAsUSB_ ) {
               opened_ = zebra.openPrinterUSB("Zebra ZC350 asd asd asdf asd gf", "412311830", orientation_);
            } else {
               opened_ = zebra.openPrinterNetwork(ip4Net_, orientation_);
            }

            if(opened_) {
               System.out.println("OPENED");
               for(int i = 0; i < cardCount_; i++) {
                  zebra.startDoc();
                  zebra.holdCard();
                  zebra.renderImage("", "front", "Overlay", 1, 0, 0);
                  // Paths are relative to the working directory with a backslash separator, e.g.
                  // orientation "Portrait" gives "Portrait\YMCFront-Card_1.bmp".
                  zebra.renderImage(orientation_+"\\YMCFront-Card_1.bmp", "front", "Color", -1, 0, 0);
                  zebra.renderImage(orientation_+"\\KBack-Card_1.bmp", "back", "MonoK", -1, 0, 0);
                  zebra.processData();
                  zebra.ejectCard();
               }
            }
         } else {
            System.out.println("WILL OPEN USB");
            // Passes lowercase "landscape" rather than orientation_; returning on failure still
            // reaches the finally block.
            if(!zebra.openPrinterUSB("Zebra ZC350 asd asd asdf asd gf", "412311830", "landscape"))
               return;

            zebra.getRibbonType();
            System.out.println("OPENED");
		      zebra.startDoc();
		      zebra.renderImage("Landscape\\Half_Panel_Color_YMC.bmp", "front", "Color", -1, 0, 0);
		      zebra.renderImage("Landscape\\Half_Panel_Color_Black.bmp", "front", "MonoK", -1, 0, 0);
		      zebra.renderImage("", "front", "Overlay", 1, 0, 0);
		      zebra.processData();

		      boolean MGTest = false;
		      if(!MGTest) {
		         zebra.ejectCard();
		         return;
		      }
		      boolean MGWrite = true;
		      boolean MGWriteSingle = true;
		      boolean MGRead = true;
		      
		      //testing single MGWrite
		      if(MGWriteSingle) {
               zebra.holdCard();
               if(zebra.writeMagneticSingle(true, true, true, "444", "555", "666")) {
                  zebra.resume();
                  zebra.ejectCard();
               } else {
                  zebra.cancelJob();
               }
		      } else {
               zebra.startDoc();
               if(MGWrite) {
                  zebra.writeMagnetic(true, true, false, "666", "555", "444");
                  zebra.processData();
               }
		      }
		   }
		} finally {
		   // Runs on every exit, including early returns and exceptions thrown by Zebra calls.
		   zebra.closePrinter();
		}

	}
	
}
