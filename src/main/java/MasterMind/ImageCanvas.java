/*
 * Shows an animated end-of-level screen. setValue picks a two-frame animation and a caption for a
 * win or a loss. It must run before the canvas is shown, since paint and run read the frames,
 * frame_count and state. showNotify then starts a thread that steps the frame every frame_delay
 * milliseconds while running is true. A key press leaves the screen: after a win it goes to the
 * next level or the score table, and after a loss to the title.
 */
package MasterMind;

import com.nokia.mid.ui.FullCanvas;

import java.io.IOException;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ImageCanvas extends FullCanvas implements CommandListener, Runnable {
	/**
	 * Flags for setValue; only Won and Loss load images or draw a caption.
	 */
	public static final int Won = 0;
	public static final int Loss = 1;
	public static final int Throw = 2;
	public static final int Happy = 3;
	public static final int Eat = 4;
	private boolean running = false;
	private int frame_count = 0;		
	private Human human;
	private Image images[];
	private Image currImage;
	private Image textImage;
	private int frameIndex = 0;		
	private int state = 0;			
	private int frame_delay = 1500;
	private int last_frame_delay = 1000;
	private MMidlet midlet;
	private boolean isWon;


	/**
	 *  Images Variables
	 */
	public Image bonwin[];
	public Image bonlost[];
	public Image dumwin[];
	public Image dumlost[];
	public Image winImage;
	public Image goverImage;

	public ImageCanvas(MMidlet midlet) {
		this.midlet = midlet;
	}

	/**
	 * The frame array is only loaded when the human's number is 0; otherwise the previous array
	 * stays, and frame_count takes its length.
	 */
	public void setValue(Object who, int flag) {
		this.human = (Human)who;
		state = flag;
	
		switch (state) {
			case Won:
				
				isWon = true;
				
				if(human.getNo() == 0){
					images = getBonWinImage();
				}	
				textImage = getWinTextImage();
						
				break;	
			case Loss:
				
				isWon = false;
				
				if(human.getNo() == 0){
					images = getBonLossImage();
				}
				textImage = getGOverTextImage();
				
				break;
		}
		frame_count = images.length;
	}

	protected void showNotify() {
		if (images != null) {
			running = true;
			frameIndex = 0;
		}
		// A new thread starts on every show; it ends at once if running stayed false.
		new Thread(this).start();
	}

	protected void hideNotify() {
		running = false;
	}

	public void paint(Graphics g) {
		
		g.setColor(0xC1E9FC);
		g.fillRect(0, 0, getWidth(), getHeight());
		
		g.drawImage(images[frameIndex], 45, 30, Graphics.TOP|Graphics.LEFT);
		
		switch(state){
			case Won:		
				g.drawImage(textImage, 20, 80, Graphics.TOP|Graphics.LEFT);
				break;		
			case Loss:
				g.drawImage(textImage, 10, 80, Graphics.TOP|Graphics.LEFT);
				break;
		}
	}

	public void run() {
		try {
			while (running) {
				Thread.sleep(frame_delay);
				repaint();
				// repaint only queues a paint, which may read the index after this step; the
				// modulo wraps two frames as 0, 1, 0, 1.
				frameIndex = (frameIndex + 1) % frame_count;
			}
		}
		catch (InterruptedException ie) {	
			System.out.println("ImageCanvas.run() : InterruptedException : " + ie.getMessage());
		}
	}

	void pause() {}

	void stop() {
		running = false;
	}

	void resume(){
		running = true;
	}
	public void commandAction(Command c, Displayable s) {

	}

	public void keyPressed(int key){
		
		// After a win, a level below Data.MAX_LEVEL continues to the next level through resumeApp;
		// at the top level the score table is shown instead.
		if(isWon==true){
			if(human.getLevel() < Data.MAX_LEVEL){
				midlet.resumeApp();
			}else{
				midlet.displayScore();
			}
		}else{
			midlet.displayTitle();
		}
	}

	/**
	 * The caption is reloaded into the public field on each call; on IOException the field's
	 * previous value, null at first, is returned.
	 */
	public Image getWinTextImage(){
		  
		try{
			winImage = Image.createImage("/MasterMind/win/u-win-text.png");			  
		}catch(IOException ioe){
			System.out.println("Cannot load getWinImage");
		}
		return winImage;	
	}

	public Image getGOverTextImage(){
		
		try{		   		   	
			goverImage = Image.createImage("/MasterMind/g-over/g-over-text.png");   
		}catch(IOException ioe){
			System.out.println("Cannot load getLossImage");			
		}
		return goverImage;
	}	
	
	public Image[] getBonWinImage(){
		
		try{		
			bonwin = new Image[2];
			bonwin[0] = Image.createImage("/MasterMind/win/bon-win01.png");
			bonwin[1] = Image.createImage("/MasterMind/win/bon-win02.png"); 
		}catch(IOException ioe){
			System.out.println("Cannot load getBonWinImage[]");
		}
		return bonwin;
	}

	public Image[] getBonLossImage(){
	
		try{
			bonlost = new Image[2];
		   	bonlost[0] = Image.createImage("/MasterMind/g-over/bon-g-over01.png");
		   	bonlost[1] = Image.createImage("/MasterMind/g-over/bon-g-over02.png");	
   		}catch(IOException ioe){
			System.out.println("Cannot load getBonLossImage[]");
   		}
   		return bonlost;
	}

}
