/*
 * Shows the title menu and routes number keys to the midlet. Key 1 resets the score and player and
 * starts a game, 2 opens help, 3 shows the score table and 4 exits. All six images are loaded once
 * in the constructor into the title array. paint draws them only after showNotify's thread has set
 * isloaded.
 */
package MasterMind;

import com.nokia.mid.ui.FullCanvas;

import java.io.IOException;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

public class MMTitle extends FullCanvas implements Runnable, CommandListener{

	private MMidlet midlet = null;
	private Player player = null;

	private Gamescreen gameScreen= null; 
	private RecordStore rstore = null;
	
    	/**
    	 * Slots 0, 1, 2 and 5 hold buttons, 3 the background and 4 the title graphic; an
    	 * IOException leaves the slots after the failing one null.
    	 */
    	public Image title[] = new Image[6];  
	private Image title_bg = null;
	    
 	
 	private boolean isloaded = false;
 
 	/**
	 * Constructor
	 */
	public MMTitle(){}
 	
 	public MMTitle(MMidlet midlet, Player player, Gamescreen gameScreen){
	 	this.midlet = midlet;
		this.gameScreen = gameScreen;
		this.player = player;
		try{
			title[0] = Image.createImage("/MasterMind/title/btn01.png");
			title[1] = Image.createImage("/MasterMind/title/btn02.png"); 
			title[2] = Image.createImage("/MasterMind/title/btn03.png");
			title[3] = Image.createImage("/MasterMind/title/title-bg.png");
			title[4] = Image.createImage("/MasterMind/title/title-gr.png");
			title[5] = Image.createImage("/MasterMind/title/btn04.png");
		}catch(IOException ioe){}
	}

	public void paint(Graphics g){
	
		if(isloaded){
	
			g.setColor(0xffffff);
			g.fillRect(0, 0, getWidth(), getHeight());
			g.setColor(0x000);
		
			// The background is drawn at every y from 0 to the canvas height, so shifted copies
			// stack down to cover the screen before the buttons go on top.
			for(int i = 0; i < getHeight(); i++ ){
				g.drawImage(title[3], 0, i, Graphics.TOP|Graphics.LEFT);
			}
		
			g.drawImage(title[0], 2, 98, Graphics.TOP|Graphics.LEFT);						
			g.drawImage(title[1], 90, 98, Graphics.TOP|Graphics.LEFT);
			g.drawImage(title[2], 10, 113, Graphics.TOP|Graphics.LEFT);
			g.drawImage(title[4], 22, 4, Graphics.TOP|Graphics.LEFT);						
			g.drawImage(title[5], 85, 113, Graphics.TOP|Graphics.LEFT);
						
		}
	}

   	protected void showNotify(){
   		 
   		new Thread(this).start(); 
   	}
   	protected void hideNotify(){}
   	
   public void run(){
   	
   	isloaded = true;
   	repaint();  	
   }
   
   public void commandAction(Command c, Displayable s){}
   
   public void keyPressed(int key){
   	
   	   switch (key){
   	   		case KEY_NUM1:
   	   			// Score and player are reset first, because setGameScreen runs gameScreen.init and
   	   			// shows it straight away.
   	   			gameScreen.initScore();
   	   			player.init();
   	   			midlet.setGameScreen();
  	   			break;
  	   		case KEY_NUM2:
   	   			midlet.displayHelp();
   		   		break;
   	   		case KEY_NUM3:
   	   			midlet.displayScore();
   	   			break;
   	   		case KEY_NUM4:
   	    		// destroyApp closes the record store and ends the MIDlet.
   	    		midlet.destroyApp(true);
			default :
		}
    }	
}
