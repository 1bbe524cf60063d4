package MasterMind;

import java.util.Date;
import java.util.Random;

import javax.microedition.rms.RecordComparator;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Shared constants and static helpers. storeScore keeps the table of five highest scores in a
 * RecordStore.
 */
public class Data {
		
		//Gamescreen return values.
		public static final int CONTINUE	= 0;
		public static final int NEW			= 1;	
		public static final int LEVEL		= 2;
		public static final int INSTRUCTION	= 3;

		//constants
		public static final int MAX_LEVEL = 8;
		/**
		 * Number of guess rows per level. Gamescreen and Human size their per-line arrays with it.
		 */
		public static final int MAX_LINES = 7;
		public static final int DEFAULT_EGGS = 4; 
		
		// special values
		public static final int START_EGG = -1;
						
		// device events
		public static final int EXIT			=	-7;
		public static final int EXIT1			=	-6;
		public static final int _LEFT			=	-12;
		public static final int _RIGHT		=	-13;
		public static final int _SOFTLEFT		=	-3;
		public static final int _SOFTRIGHT	=	-4;
		public static final int _UP			=	-10;
		public static final int _DOWN			=	-11;
		public static final int _ACTION		=	-14;

		public static final int G_BASE		=	10;
		
		public static final int C_BASE		=	10;

		// for ImtrolCanvas
		public static final int I_EGGS	=	8;
		public static final int I_NUMS	=	10;
		public static final int I_HUMANS	=	4;

		public static final  int screenW=176;
		public static final  int screenH=144;

		// pyramid|   number of Legs / level  
		public static final int[] pegs = {3,3,3,4,4,4,4,4};	
		
		// pyramid|   number of won eggs / level 	
		public static final int[] won = {7,7,6,5,5,4,4,3};

		// pyramid|   number of won eggs at third/fourth line per level 	
		public static final int[] thw = {4,3,3,2,3,4,3,4};

		// pyramid|   number of drawable eggs / level 
		public static final int[] eggs = {4,4,5,6,5,6,7,8};

		// pyramid|   time  given / level 	
		public static final int[] timer = {150,120,120,240,240,180,180,180};

		// pyramid|   bonus given / level
		public static final int[] bonus = {200,300,400,500,600,700,800,1000};

		// eggs images
		public static final int Z_LEGGS	=	2;
		public static final int A_LEGGS	=	3;
		public static final int B_LEGGS	=	4;
		public static final int C_LEGGS	=	5;

		public static final String BON = "Bon Bonn";
		public static final String DUM = "Dum Dumm";

		// pyramid|   package static variable for Gamescreen class
		public static final int B = 0;	
		public static final int D = 1;
		public static final int F = 1;

		// computer|	package static variable for Gamescreen class
		public static final int S = 2;	

	/*----------------- Common symbols -----------------------*/
	//     Locale 
	//------------------------------------------------------------
		public static final int L	= 0;
		public static final int H	= 1;

////////////////////////////////////////////////////////////////

		public static final int _10 = 10000;
		public static final int _15 = 15000;

	/*--------------- Players score for seff ---------------------*/

	public static final int	WHITE 			=	20;
	public static final int	STAW			=	50;
	public static final int	PCOM			=	60;
	public static final int	OCOM 			=	40;

	/*--------------- yPos for checkLeg ---------------------*/

	// [ co,co,co,co ]  [ ch1 ]  [ ch2 ]  [ ch3 ]  [ ch4 ]
	// [ co,co,co,  ]   [ ch1 ]  [ ch2 ]  [ ch3 ]  [     ]
	// [ co,co,     ]   [ ch1 ]  [ ch2 ]  [     ]  [     ] 
	// [ co,        ]   [ ch1 ]  [     ]  [     ]  [     ]
	// [            ]   [     ]  [     ]  [     ]  [     ]  
	public static final int[] ypos = {40,50,60,70,80};

	/*--------------- xPos for checkLeg ---------------------*/
	// [ co,co,co,co ]  [ ch1 ]  [ ch2 ]  [ ch3 ]  [ ch4 ]
	// [ co,co,co,  ]   [ ch1 ]  [ ch2 ]  [ ch3 ]  [     ]
	// [ co,co,     ]   [ ch1 ]  [ ch2 ]  [     ]  [     ] 
	// [ co,        ]   [ ch1 ]  [     ]  [     ]  [     ]
	// [            ]   [     ]  [     ]  [     ]  [     ]  
	public static final int[] xpos = {0,10,20,30,40,50,60};

	/*--------------- cyPos for checkLeg ---------------------*/

	// [ co,co,co,co ]  [ ch1 ]  [ ch2 ]  [ ch3 ]  [ ch4 ]
	// [ co,co,co,  ]   [ ch1 ]  [ ch2 ]  [ ch3 ]  [     ]
	// [ co,co,     ]   [ ch1 ]  [ ch2 ]  [     ]  [     ] 
	// [ co,        ]   [ ch1 ]  [     ]  [     ]  [     ]
	// [            ]   [     ]  [     ]  [     ]  [     ]  
	public static final int[] cypos = {140,130,120,110,100};

	/**
	 * Takes a zero-based index, so callers pass the level minus one. Like the other per-level
	 * tables, pegs has MAX_LEVEL entries.
	 */
	public static int getLeg(int i) {
		return pegs[i];
	}

	/**
	 * Left-pads with zeros to six characters, so "420" becomes "000420". A string of six or more
	 * characters is returned unchanged.
	 */
	public static String getScoreFmt(String i) {
		
		int j,len = i.length();
		String k="";

		for(j=0; j<(6-len) ; j++) {
			k = k+"0";
		}
		k = k+i;

		return k;
	}

	private int getRandom(int b) {
	
		int j;

		Date d = new Date();
		Random r = new Random(d.getTime());
		
		j=r.nextInt();
		j=j/b;
		j = j % 4;
		j = Math.abs(j);
		
		return j;
	}

	/**
	 * Builds the six-byte record that storeScore writes and getScore reads back.
	 */
	public static byte[] putScore(int i) {
		byte[] o = new byte[6];
		o[0] = (byte)(i >> 40);
		o[1] = (byte)(i >> 32);		
		o[2] = (byte)(i >> 24);
		o[3] = (byte)(i >> 16);
		o[4] = (byte)(i >> 8);
		o[5] = (byte)(i >> 0);
		return o;
	}

	/**
	 * Expects a record of at least six bytes.
	 */
	public static int getScore(byte[] i) {
		return ((i[0] & 0xFF) << 40) |((i[1] & 0xFF) << 32)|
					((i[2] & 0xFF) << 24) |((i[3] & 0xFF) << 16) |
					((i[4] & 0xFF) << 8)  | (i[5] & 0xFF);
	}

	public static String getScores(byte[] i) {
		return Integer.toString(getScore(i));
	}

	/**
	 * Strict comparison: equal scores give false both ways, which HIGHER_FIRST turns into
	 * EQUIVALENT.
	 */
	public static boolean compare(byte[] a, byte[] b) {

		return getScore(a) > getScore(b);
	}

	// orders the stored scores of an enumeration, the higher score first
	public static final RecordComparator HIGHER_FIRST = new RecordComparator() {
		public int compare(byte[] a, byte[] b) {
			return Data.compare(a, b) ? PRECEDES : (Data.compare(b, a) ? FOLLOWS : EQUIVALENT);
		}
	};

	/**
	 * Also strict, so in storeScore a new score equal to a stored one is placed after it.
	 */
	public static boolean compare(int a, int b) {

		return a > b;
	}

	

	//get score in array
	public static int[] getScores(int i) {

		int j,len;
		String k;
		int scores[] = new int[6];

		// Splits the score into six decimal digits, zero-padded on the left: 1250 gives
		// {0,0,1,2,5,0}. A longer number keeps only its first six digits. A negative one makes
		// parseInt fail on the minus sign.
		k = Integer.toString(i);
		len = k.length();

		String t="";

		for(j=0; j<(6-len) ; j++) {
			t = t+"0";
		}
		k = t+k;

		for(j=0; j<6; j++) {
			scores[j] = Integer.parseInt(k.substring(j,j+1));
		}

		return scores;
	}

	/**
	 * Reads every record highest first and deletes all of them. It then writes back five records
	 * with a inserted in rank order. Empty slots hold 0, so a run that completes always leaves
	 * five records.
	 */
	public static void storeScore(int a,RecordStore r) {

		int i;
		byte[] b = new byte[6];
		int[] c1 = new int[5];
		int[] newb = new int[5];

		int j=0;

		try {
			RecordEnumeration enumr = r.enumerateRecords(null,HIGHER_FIRST,false);
			
			while(enumr.hasNextElement()){
				i = enumr.nextRecordId();
				r.getRecord(i, b,0);
				r.deleteRecord(i);
					// Only the five highest are kept; the rest are deleted and dropped.
					if(j < 5)
						c1[j++] = getScore(b);
			}
			enumr.destroy();
			// Insertion by carrying: once a beats a slot, it takes that slot and the displaced
			// value moves on to the next one. The value pushed past the fifth slot is dropped.
			// Example: {900,500,300,0,0} with a=400 gives {900,500,400,300,0}.
			for(i=0;i<c1.length;i++){
				if(compare(a,c1[i])){
					newb[i]=a;
					a=c1[i];
				}else newb[i] = c1[i];

			}
			// Written lowest first, so the highest score is added last.
			for(i=4;i>=0;i--)	r.addRecord(putScore(newb[i]), 0,6);
		

		}catch (RecordStoreException rse) {
			// A failing store call is only printed; the steps after it are skipped.
			System.out.println("RecordStoreException = " + rse.getMessage());
		}
	
	}

}
