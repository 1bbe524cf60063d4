/*
 * Draws the top-five score table read from the record store. showNotify starts a thread that sets
 * isloaded and requests a repaint, so paint draws nothing before the first show. Each paint
 * enumerates every record in Data.HIGHER_FIRST order and writes the first five formatted scores.
 * Any key returns to the title screen.
 */
package MasterMind;

import com.nokia.mid.ui.FullCanvas;

import java.io.IOException;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class MMScore extends FullCanvas implements Runnable, CommandListener{

 	private MMidlet midlet = null;

 	private RecordStore rstore = null;

 	private boolean isloaded = false;

 	private byte buffer[] = new byte[6];
 	 
 	Image title_bg = null;
 	Image helpImage = null;
    
	public MMScore(){}
 	
 	public MMScore(MMidlet midlet, RecordStore rstore){
	 	this.midlet = midlet;
	 	this.rstore = rstore;
	 	try{
			title_bg = Image.createImage("/MasterMind/title/title-bg.png");
			helpImage = Image.createImage("/MasterMind/top-5-ranking/ranking-gr.png");
		}catch(IOException ioe){}		
	}

	public void paint(Graphics g){

		if(isloaded){
			g.setColor(0xC1E9FC);
			g.fillRect(0,0,getWidth(), getHeight());
			
			g.drawImage(helpImage, 15, 4, Graphics.TOP | Graphics.LEFT);
					
			Font font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
	 		g.setColor(0xffffff);
			g.setFont(font);				
			
			try{		
			
				if(rstore != null){			
					RecordEnumeration renum = rstore.enumerateRecords(null, Data.HIGHER_FIRST, false);
					
					int index = 0;
					
					while(renum.hasNextElement()){
							
						int ndx = renum.nextRecordId();		
						// Every record is read into the same six-byte buffer, overwriting the
						// bytes of the record before it.
						rstore.getRecord(ndx,buffer, 0);
					
						String score = Data.getScores(buffer);					
						
						// Records past the fifth are still enumerated but not drawn; rows are 15
						// pixels apart from y 35, so the fifth sits at y 95.
						if(index < 5)
							g.drawString((index+1) + ". " + Data.getScoreFmt(score), 20, 35+(index*15), Graphics.TOP | Graphics.LEFT);					
						
						index++;	
					}
					// destroy releases the enumeration once every record has been read; a
					// RecordStoreException skips the remaining rows.
					renum.destroy();
				}	
				
			}catch(RecordStoreException rse){			
			}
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
   		midlet.displayTitle();
   	}
}
