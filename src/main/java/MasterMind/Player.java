/*
 * A Human built with a player number, adding nothing of its own.
 */
package MasterMind;

public class Player extends Human{

	public Player(){}
	public Player(int no){
		super(no);
	} 
	
}
