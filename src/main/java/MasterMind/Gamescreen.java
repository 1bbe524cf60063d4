package MasterMind;

import com.nokia.mid.ui.FullCanvas;

import java.util.Date;
import java.util.Random;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

/**
 * Game canvas for one level. The player fills up to MAX_LINES rows against a hidden combination,
 * with a countdown run by the thread started in showNotify.
 */
public class Gamescreen extends FullCanvas implements CommandListener, Runnable {
    
	/*----------------- Gamescreen Class Private variable ----------------------*/
	/*! 
	* This variable link data with the midlet class.
	*/
	MMidlet m;

	/*! 
	* This variable is status for player.
	*/
	boolean pyrWon=false;
	/*! 
	* This variable is status for computer.
	*/
	boolean cmpWon=false;
	/*! 
	* This variable is array which marks the rows that have been checked.
	*/
	boolean[] pstraw=null;
	/*! 
	* This variable is array which store straw berry.
	*/
	boolean[] cstraw=null;
	/*! 
	* This variable store Player's score digits in a array[].
	*/
	int[] scores = new int[6];
	/*! 
	* This variable store no. of levels.
	*/
	int levels = 0;
	/*! 
	* This variable store current level.
	*/
	int sLevel;
	/*! 
	* This variable store player has got right position-current row.
	*/
	int crow;

	/*! 
	* This variable stores specific Image for each row/legs.
	*/
	Image[][] pImage;
	/*! 
	* This variable stores specific Image for each row/legs.
	*/
	Image[][] cImage;

	// Total Eggs -Bonus
	/*! 
	* This variable stores bonus scores for each level in a array[].
	*/
	int[] bonus;
	/*! 
	* This variable stores Images for Bon of big size.
	*/
	Image bonn;

	// for Eggs game
	/*! 
	* This variable store no. of eggs for current level.
	*/ 
	int nEgg;
	/*! 
	* This variable holds Selected egg.
	*/
	int eggTaken = 0;

	/*! 
	* This variable stores index of eggs to its correspondence egg's image.
	*/
	int[] iEggs;
	/*! 
	* This variable stores the selectable egg indices.
	*/
	int[] vEggs;
	// Combination of Legs
	/*! 
	* This variable stores keyed egg values for each level.
	*/
	int[] cmp;
	// no. of Legsies
	/*! 
	* This variable stores no of legs for pyramid game.
	*/
	int leg;
	/*! 
	* This variable store current position in vEggs array, pointing selected egg.
	*/
	int segg=Data.START_EGG;
	/*! 
	* This variable designates how many legs of egg are selected.
 	*/
	int tEgg=0;
	/*! 
	* This variable designates which line(row) is current.
	*/
	int nLine;

	/*! 
	* This variable stores time for current level.
	*/
	int timer=0;
	/*! 
	* This variable holds the remaining seconds counted down by the Thread.
	*/
	int remaining=0;
	/*! 
	* This variable store minute for timer.
	*/
	int min=0;
	/*! 
	* This variable store second for timer.
	*/
	int sec=0;

	/*! 
	* This is used in pyramid game, and it designates to hold out number of black egg
	*/
	StringBuffer black;
	/*! 
	* This is used in pyramid game, and it designates to hold out number of White egg
	*/
	StringBuffer white;

	/*! 
	* This variable stores total no. of lines/row.
	*/
	int lines=0;
	/*! 
	* This variable store how many eggs bring right position.
	*/
	int nwhite;
	/*! 
	* This variable store how many eggs in right position.
	*/
	int nblack;

	/*! 
	* This is used in pyramid game, and it designates to hold out instance of MMatch pyramid class.
	*/
	MMatch mmatch=null;
	/*! 
	* This is used in pyramid game, and it designates to hold out instance of Player class.
	*/
	Player p=null;

	/*! 
	* This variable helps in internal operations for pyramid game.
	*/
	boolean sPyr=false;
	// For Computer
	/*! 
	* This variable helps in internal operations for computer game.
	*/
	boolean sCmp=false;
	/*! 
	* This is used in pyramid game, and it designates to hold out boolean value
	* to find duplication when player is taking a egg.
	*/
	boolean isDup=false;
	/*! 
	* This variable helps in internal operations for Thread class.
	*/
	boolean running=false;
	/*! 
	* This variable holds the Thread counting the timer down.
	*/
	Thread thread;
	/*! 
	* This variable helps in internal operations for Thread class.
	*/
	boolean sleep=false;
	/*! 
	* This variable holds no of right egg in wrong location.
	*/
	int qOfWhite;
	/*! 
	* This variable hold no of right egg in right location.
	*/
	int qStaw;

	/*! 
	* This variable store Score image.
	*/
	Image iscore;
	/*! 
	* This variable store Level image.
	*/
	Image ilevel;

	

	/*! 
	* This variable store Reference to RecordStore.
	*/
	RecordStore r=null;

	/*! 
	* This variable stores Bon images.
	*/
	Image[] bons = new Image[3];
	/*! 
	* This variable stores Dum images.
	*/
	Image[] dums = new Image[1];

	/*! 
	* This variable stores images for background.
	*/
	Image[] bImage = new Image[4];
	/*! 
	* This variable stores scene images for background.
	*/
	Image[] bgscn = new Image[5];
	/*! 
	* This variable stores Background image.
	*/
	Image bgImage	=	null;

	/*! 
	* This variable stores digit images of 0-9
	*/
	Image[] nums = new Image[10];

	/*! 
	* This variable stores eggs images for players game.
	*/
	Image[] eImg = new Image[10];

	/*! 
	* This variable store delaying time for Thread class.
	*/
	private int frame_delay = 1000;
	/*! 
	* This variable store delaying time for Thread class  while stopping.
	*/
	private int frame_delay1 = 3000;

	/*--------------------- no-paramertize Constructors -------------------*/

	public Gamescreen() {

	}

	/**
	 * Returns null when the resource cannot be loaded. Graphics.drawImage throws
	 * NullPointerException on a null image, so every image used in paint must load.
	 */
	public Image createImage(String imgs) {

		Image i	=	null;

		try {
			i = Image.createImage(imgs);
		} catch	(Exception	e){}

		return i;
	}

	public void	paint(Graphics g) {
	
		g.setColor(0xFFFFFF);
		g.fillRect(0, 4, getWidth(), getHeight());

		g.setColor(0x000000);
	
		drawImage(g, bgImage, 0, 0);

		drawImage(g, bgscn[0], 0, 32);
		drawImage(g, iscore, 77, 0);
		drawImage(g, ilevel, 0, 0);

		drawImage(g, bgscn[2], 1, 6);
		// Clamped to 9 because only the digit images 0 to 9 exist.
		drawImage(g, nums[Math.min(p.getTStaw(), 9)], 11, 8);


		for(int j=0; j<6; j++) {
			// scores holds six single digits from Data.getScores, each a valid index into nums.
			drawImage(g, nums[scores[j]], 100+j*5, 0);
		}

		// sLevel runs from 1 to MAX_LEVEL, all within the ten digit images.
		drawImage(g, nums[sLevel], 22, 0);

		drawImage(g, bons[1], 15, 5);
		drawImage(g, dums[0], 87, 16);
		drawImage(g, bgscn[3], 15, 117);

		// Draws the pyramid.
		for	(int row1 = 0; row1 < lines; row1++) {
			for	(int col1 = 0; col1 < leg; col1++) {
				drawImage(g, bgscn[1], 3 + col1*Data.G_BASE, 39+row1*Data.G_BASE);
			}
			// Feedback is drawn only for lines that have been scored.
			if(pstraw[row1]) {

				drawImage(g, eImg[9], 41, 40+row1*Data.G_BASE);
				drawImage(g, nums[p.getQWEgg(row1)], 48, 41+row1*Data.G_BASE);
				drawImage(g, eImg[8], 52, 39+row1*Data.G_BASE);
				drawImage(g, nums[p.getQStaw(row1)], 59, 41+row1*Data.G_BASE);

			}
		}

		if (sPyr) {

			if	(tEgg < leg && !pyrWon) {
				// Shows the browsed egg in the next free slot of the current line before it is
				// placed. The tEgg check keeps the index inside the row while a full line is being
				// scored.
				pImage[nLine][tEgg] = eImg[eggTaken];
			}
			//Draws the eggs.
			setShowEgg(g,3,pImage,leg);

		}

		setQMsg(g,255,0,0,"Timer : ",70,39);
		setQMsg(g,0,0,255,getTwoDigits(min) + " : " + getTwoDigits(sec),77,58);
		setQMsg(g,0,199,255,"Select",70,80);	
		setQMsg(g,255,0,0,getOrdinal(tEgg),70,94);	
		setQMsg(g,0,199,255,"egg !",92,94);	
		setQMsg(g,0,0,255,"Quit",103,117);	
			


		if ( pyrWon && !cmpWon) {
			setMsg(g,"Great! You Won ...");
		}

		if (!pyrWon && cmpWon)	{
			setMsg(g,"You Lose ...");

		}

		// Drawn last so the notice covers the messages below it.
		if (isDup)	{
			g.setColor(0xffffff);
			g.fillRect(0, 110, getWidth(), getHeight());
			setQMsg(g,121,87,163,"No duplicated egg!",3,115);
		}
	}

	void drawImage(Graphics g, Image	image, int	x, int	y) {

		g.drawImage(image, x, y, Graphics.TOP | Graphics.LEFT);
	}


	void	setShowEgg(Graphics g,int x,Image[][] img,int leg){

		for(int row=0; row<lines; row++) {
			for(int col=0; col<leg; col++){
				if(img[row][col] != null) 
					drawImage(g, img[row][col], x + col*Data.G_BASE, 39 + row*Data.G_BASE);
			}
		}
			
	}	

	void	setMsg(Graphics	g,String msg){

		g.setColor(0xFFFFFF);
		g.fillRect(0, 100, getWidth(), getHeight());

		setQMsg(g,255,0,0,msg,0,105);	
				
		// Reveals the hidden combination.
		for(int y= 0; y<leg; y++){
			drawImage(g, eImg[iEggs[y]], 15+y*Data.G_BASE, 117);
		}
			
	}	

	void	setQMsg(Graphics	g,int r,int gg,int b,String msg,int x,int y){

		Font font = Font.getFont(Font.FACE_SYSTEM , Font.STYLE_BOLD , Font.SIZE_SMALL);
		g.setColor(r,gg,b);
		g.setFont(font);
		g.drawString(msg,x,y,Graphics.TOP | Graphics.LEFT);	
			
	}	

	/**
	 * Loads all images once. init then sets up the level state that paint and keyPressed rely on.
	 */
	public Gamescreen(MMidlet m, Player p, RecordStore r) {

		this.m = m;
		this.p = p;
		this.r = r;
		lines = Data.MAX_LINES;
		levels = Data.MAX_LEVEL;
		bonus = Data.bonus;
		pstraw = new boolean[lines];

		iscore = createImage("/MasterMind/bg/score.png");
		ilevel = createImage("/MasterMind/bg/level.png");


		// background
		bImage[0] = createImage("/MasterMind/bg/bg-scene01.png");
		bImage[1] = createImage("/MasterMind/bg/bg-scene02.png");
		bImage[2] = createImage("/MasterMind/bg/bg-scene03.png");
		bImage[3] = createImage("/MasterMind/bg/bg-scene04.png");

		bgscn[0] = createImage("/MasterMind/bg/hole-screen.png");
		bgscn[1] = createImage("/MasterMind/bg/blue-hole.png");
		bgscn[2] = createImage("/MasterMind/bg/bg-strawberry.png");
		bgscn[3] = createImage("/MasterMind/bg/3holecover.png");
		bgscn[4] = createImage("/MasterMind/bg/4holecover.png");

		// eImg 0 to 7 are the eight selectable eggs, enough for the largest entry of Data.eggs.
		// Indices 8 and 9 are the feedback icons.
		for(int i =0; i < 8; i++) {
			eImg[i] = createImage("/MasterMind/egg/egg0"+(i+1)+".png");
		}
		eImg[8] = createImage("/MasterMind/egg/strawberry.png");		
		eImg[9] = createImage("/MasterMind/egg/white-egg.png");

		for (int i=0; i<10; i++) 	nums[i] = createImage("/MasterMind/bg/num/num"+i+".png");
		
		bons[0] = createImage("/MasterMind/bon/bon-happy.png");
		bons[1] = createImage("/MasterMind/bon/bon-gen/bon-gen01.png");
		bons[2] = createImage("/MasterMind/bon/bon-gen/bon-gen02.png");

		dums[0] = createImage("/MasterMind/dum/dum-gen/dum-gen01.png");
	}


	/**
	 * Resets everything for the level stored in p. Levels are 1-based, so every per-level table is
	 * indexed with sLevel - 1.
	 */
	public void init() {

		running = true;
		sLevel = p.getLevel();
		// In seconds; run subtracts one per second, so 150 shows as 02 : 30.
		timer = Data.timer[sLevel - 1];
		remaining = timer;
		tEgg	=	0;

		segg = Data.START_EGG;
		eggTaken=0;
		min=0;
		sec=0;

		leg = Data.getLeg(sLevel - 1);
		// Empty slots become -1, which isExist never matches because egg indices start at 0.
		p.cleanLegs(leg);
		p.cleanLevel();

		black = new StringBuffer();
		white = new StringBuffer();

		bgImage	= getBgImage(1000);
	

		pstraw = new boolean[lines];
		for(int i =0; i < lines; i++) {
			pstraw[i] = false;
		}


		nEgg = Data.eggs[sLevel - 1];	
		pImage = new Image[lines][leg];
		// Reset the pyramid image 
		for(int x=0; x<lines; x++) {
			for(int y=0;y<leg;y++)	{
				pImage[x][y] = null;
			}
		}
		crow	=	0;

		nLine = 0;
		pyrWon = false;
		cmpWon = false;
		isDup	=	false;
		nwhite = 0;
		nblack = 0;
		sPyr = false;
		// Also rebuilds isRPos and the legs slots for this leg count.
		p.setLeg(leg);

		iEggs = new int[leg];

		// Maps browse positions to egg indices one to one, 0 to nEgg - 1.
		vEggs = new int[nEgg];
			for(int j = 0;	j < nEgg; j++) {
				vEggs[j] =	j;
			}

		iEggs = Randomizer.getRandom(10,nEgg,leg);
		mmatch = new MMatch(iEggs, leg);
		
	}

		/**
		 * A new thread starts each time the canvas is shown. run checks that it is still the
		 * current thread, so an older one exits on its next pass.
		 */
		protected void showNotify() {
			running = true;
			thread = new Thread(this);
			thread.start(); // Starts a new Thread calling run()
		}
		
		protected void hideNotify() {
			running = false; // Kills the Thread calling run() by exiting the while loop
		}

		void start() {
		
		}
		
		void delay(int time) {
			try {
				repaint();
				Thread.sleep(time);
			}
			catch (InterruptedException e) {
			}
		}
		
		/**
		 * Ticks once per second while neither side has won. After the game ends it waits three
		 * seconds, repainting so the result shows, then hands control back to the midlet.
		 */
		public void run() {
			while(running	&&	thread == Thread.currentThread()) 	{
			
				if(!pyrWon	&&	!cmpWon) {
					delay(frame_delay);	
				 	--remaining;
					// The clock shows 00 : 00 for one tick. The level is lost only once remaining
					// drops below zero, e.g. after 151 ticks for a 150-second timer.
					if(remaining >= 0) {
						min =	remaining	/	60;
						sec	=	remaining	%	60;
					}
					else {
						// ends the game as a lost line does, in the branch below
						cmpWon=true;
					}
				} else if(!pyrWon	&&	cmpWon) {
					Data.storeScore(p.getScore(),r);
					// Cleared before the wait so the loop exits after this pass and the score is
					// stored only once.
					running = false;
					delay(frame_delay1);	
					m.displayImageCanvas(p,Data.NEW);
				} else if(pyrWon	&&	!cmpWon) {
					running = false;
					delay(frame_delay1);	
					m.pauseApp();
					m.displayImageCanvas(p,Data.CONTINUE);
				}
			}
		}


			public void	commandAction(Command	c, Displayable	d){

		}
			
			/**
			 * Keys are ignored once all lines are used or the level is won.
			 */
			public	void	keyPressed(int keyCode){

				
				if	(nLine < lines && !pyrWon) 	{

					switch	(keyCode)	{
					
					case	Data._UP:
					case Data.EXIT1:
					case	KEY_NUM5:
					
						//	is Exist	?
						if	(!isExist(eggTaken))	{

							isDup	=	false;

							// segg is reset to START_EGG after every placement, so each placement
							// needs a fresh left or right browse first.
							if	(segg !=	Data.START_EGG &&	!pyrWon && !cmpWon) {

								segg	=	Data.START_EGG;
								//	Place a	egg
								if  (tEgg	<	leg) {
									p.setLegs(tEgg,	eggTaken);
									tEgg++;
								}

								if	(tEgg	==	leg) {

									// The lengths of black and white after the comparison are
									// taken as this line's counts.
									pyrWon	=	mmatch.cmpEggs(p,	black,white);
									pstraw[nLine] = true;

									qOfWhite	=	white.length();
									qStaw	=	black.length();

									p.setQWEgg(nLine, qOfWhite);
									p.setQStaw(nLine, qStaw);

								
									if	(!pyrWon)	{

										// Missing on the last line loses the level; run then
										// stores the score.
										if	(nLine	==	lines	- 1) {

											scores	=	Data.getScores(p.getScore());
											cmpWon=true;

										}else if(nLine < lines-1	&&	sPyr) {

											// Line score: 2 white and 1 strawberry add 2*20 + 1*50
											// = 90.
											p.addScore(Data.WHITE*qOfWhite);
											p.addScore(Data.STAW*qStaw);
											scores	=	Data.getScores(p.getScore());

											p.cleanLegs(leg);



											tEgg=0;

											// Emptied by their own lengths so the next line starts
											// from zero counts.
											black.delete(0,qStaw);
											white.delete(0,qOfWhite);
											repaint();
											nLine++;
										}
									}
									if	(pyrWon) {

										if	(sLevel < levels) {

											nLine = 0;
											tEgg = 0;
											// Win score is PCOM plus the level bonus plus 50 per
											// strawberry. Level 1 with 3 strawberries adds 60 +
											// 200 + 150 = 410.
											p.addScore(Data.PCOM);
											p.addScore(bonus[sLevel-1]);
											p.addScore(Data.STAW*qStaw);

											scores	=	Data.getScores(p.getScore());

											cmpWon=false;

										}else if(sLevel == levels) {

											// On the final level the score is stored here, since
											// run's won branch does not store it.
											p.addScore(Data.PCOM);
											p.addScore(bonus[sLevel-1]);
											Data.storeScore(p.getScore(),r);

											cmpWon=false;
										}else {
											repaint();
										}
									}
									
								}
							}
						} else isDup = true;
					
						break;

					case	Data.EXIT:
									
						m.displayTitle();
						break;

					case	Data._SOFTRIGHT:
					case	KEY_NUM6:
						// Browses forward; from START_EGG this lands on position 0.
						eggTaken	=	getNEgg(segg);
						sPyr = true;
						isDup = false;

						repaint();
						break;

					case	Data._SOFTLEFT:
					case	KEY_NUM4:

						// Browses backward; from START_EGG or 0 it wraps to nEgg - 1.
						eggTaken	=	getPEgg(segg);
						sPyr = true;
						isDup = false;
						repaint();
						break;

					case	2:
					case	KEY_NUM0:

						p.subTStaw();
						break;
						
					}
				}
				
			}

			private int getNEgg(int pos) {

				int nxEgg =	0;
				pos++;

				// Wraps past the last egg back to 0; with nEgg 5, position 4 goes to 0.
				if(pos	>	nEgg-1)	pos	=	0;	
				nxEgg =	vEggs[pos];

				segg	=	pos;

				return nxEgg;
			}


			private int getPEgg(int pos) {

				int pEgg =	0;

				// Any position at or below 0 wraps to the last egg.
				if(pos <= 0) pos = nEgg;
				--pos;

				pEgg =	vEggs[pos];

				segg	=	pos;

				return pEgg;
			}

			//	Random	integer	for image
			private int getIntEgg(int b) {

				int j;

				// Reseeded from the clock on every call, so two calls within the same millisecond
				// return the same value.
				Date d =	new	Date();
				Random r	=	new	Random(d.getTime());

				j=r.nextInt();
				j=j/b;
				// The remainder is taken before abs, so even Integer.MIN_VALUE yields 0 to nEgg -
				// 1.
				j = j	%	nEgg;
				j =	Math.abs(j);

				return j;
			}

			//	Random	Egg for image
			private Image getREgg(int b) {

				//	get	random element
				return eImg[getIntEgg(b)];
			}


			//	check	legs
			public boolean isExist(int	egg){

				boolean b =	false;

				// Checks every slot of the current line; empty slots hold -1.
				for(int	i	=	0; i	<	leg; i++)	{
					if(p.getLeg(i) ==	egg)	b = true;
				}

				return b;

			}


			//	Random	integer	for bg	image
			public	Image getBgImage(int rand) {

				int j;

				Date d =	new	Date();
				Random r	=	new	Random(d.getTime());

				j=r.nextInt();
				j=j/rand;
				// Result is 0 to 3, matching the four entries of bImage.
				j = j	%	4;
				j =	Math.abs(j);

				Image img = bImage[j];
				return img;
			}

			public void	initScore(){

				for(int	i	=	0; i	<	6; i++)	{
					scores[i]	=	0;
				}
			}

			String	getTwoDigits(int i)	{

				String o =	Integer.toString(i);
				// 5 becomes "05"; values with two or more digits are unchanged.
				if(o.length()	==	1)	o	=	"0"+o;
				return o;
			}
			String	getOrdinal(int i)	{

				String o =	"";

				// tEgg 0 to 3 give "1st" to "4th"; any other value gives an empty string.
				switch(i) {
				
					case 0:	o = "1st";
					break;
				case 1:	o="2nd";
					break;
				case 2:	o="3rd";
					break;
				case 3:	o="4th";
					break;
				}

				return o;
			}


}
