/*
 * The MIDlet that owns the display and the record store named "mind", and switches between the
 * screens: title, game, help form, score table and the end-of-level canvas. The constructor builds
 * one Player and passes it with the store to the game screen and the title, so both act on the
 * same player state. Screens call back into displayTitle, setGameScreen, displayScore,
 * displayImageCanvas and resumeApp to move on.
 */
package MasterMind;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotOpenException;

public class MMidlet extends MIDlet implements CommandListener{

	private static final int NEW = 0;
	private static final int HELP = 1;
	private static final int TOP_SCORE =2;
	private static final int EXIT = 3;
	private static final int BON= 0; 
	private static final int DUM= 1; 
	
	Display display;	 	
	Gamescreen gameScreen;	 	
	MMTitle mmTitle = null;	
	MMScore mmScore;
	
	RecordStore rstore;
 
	Command exit; 
	Command cmdSelect;
	Command cmdExit;
	Command cmdOK;
	Command cmdExit1;
  
	boolean select_bon = true;
	boolean select_dum = false;	
	Player player;

	ImageCanvas canvas = null;
	
	static{
		System.gc();
	} 
		 
	public MMidlet () {
	
		try {
			display = Display.getDisplay(this);
			// true creates the store on first run; if opening or any later step throws, the catch
			// leaves every screen not yet built as null.
			rstore = RecordStore.openRecordStore("mind",true);
			canvas = new ImageCanvas(this);

			player = new Player(0);
			gameScreen = new Gamescreen(this,player,rstore);
			mmTitle = new MMTitle(this,player,gameScreen);
		
		} catch (RecordStoreException re) {}
  	}
  	
  	public void startApp(){
  		displayTitle();
  	}
  	public void setForm(Form f){
  		display.setCurrent(f);
  	}

	public void destroyApp(boolean unconditional) {
		
    		display.setCurrent(null);
		try {
			rstore.closeRecordStore();
		} catch (RecordStoreNotOpenException rsnoe) { 
		} catch(RecordStoreException rse) {}
    		notifyDestroyed();
	}
     
	public void pauseApp() {}
	
	public void resumeApp(){
		
		// Advances the level and restarts the game screen only while the level is at most
		// Data.MAX_LEVEL; above that the call does nothing.
		if(player.getLevel() <= Data.MAX_LEVEL){  		
			player.nextLevel();
			setGameScreen();
		}
	}
	public void commandAction(Command c, Displayable d) {
		// cmdExit ends the app, while the help form's Return command, held in exit, leads back to
		// the title.
		if(c == cmdExit)
		    destroyApp(true);	
		if(c == cmdExit1 || c == exit){
			// Return place for Help
			displayTitle();
		}
	}
 
	public void displaySelectScn(){ }
	public void displayTitle(){
		display.setCurrent(mmTitle);	
	}

	public void displayScore(){
  		// A fresh MMScore is built for each visit, so its images are loaded again every time.
  		mmScore = new MMScore(this, rstore);
  		display.setCurrent(mmScore);
    } 
 
 
	public void setGameScreen(){
	
		gameScreen.init();
		display.setCurrent(gameScreen);
	}
	
	public void displayImageCanvas(Object who,int flag){
		
		// setValue runs before the canvas is made current, because its showNotify starts the
		// animation from the frames setValue loaded.
		canvas.setValue(who, flag);
		display.setCurrent(canvas);	
	} 
	
	public void displayHelp(){

		Form aboutForm =  new Form("Help");
		aboutForm.append("[LEFT] / [RIGHT] or [4] / [6]: Move the cursor\n");
		aboutForm.append("[SEND] or [5]: Confirm selection\n\n");
		aboutForm.append("Help Bon Bonn or Dum Dumm to arrange the coloured eggs with correct sequence as quick as possible.\n\n");		
		aboutForm.append("No. of White Eggs = Correct pattern.\n");
		aboutForm.append("No. of Strawberries = Correct pattern & position\n\n");				
		aboutForm.append("(C) 2003 Sample Studio");
		// A new Return command is made on each call; commandAction recognises it through the exit
		// field, which always holds the latest one.
		exit = new Command("Return", Command.EXIT, 1);
	    aboutForm.addCommand(exit);
	    aboutForm.setCommandListener(this);
    	setForm(aboutForm);
  	}
	public void displayRole(){ }
}
