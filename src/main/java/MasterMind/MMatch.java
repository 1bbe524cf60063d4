/*
 * Scores a guess against a hidden answer of 2 to 5 colour codes, in the manner of Mastermind.
 * cmpEggs reads the guess from a Human and walks its positions in order. An exact colour match
 * appends "b" to the black buffer and marks the position through setRPos. A colour found in
 * another answer slot appends "w" to the white buffer and passes Data.WHITE to addScore. Five
 * flags, cleared at the start of each call, record which answer slots are already used, so a later
 * position cannot take a white for a slot already claimed.
 */
package MasterMind;

public class MMatch{
  	
  	private int y;
  	private int answer[];
  	
  	/**
  	 * matchedK becomes true once answer slot K-1 has given a black or a white in the current call;
  	 * later positions test it before awarding a white for that slot.
  	 */
  	private boolean matched1;
  	private boolean matched2;
  	private boolean matched3;
  	private boolean matched4;
  	private boolean matched5;
  	
    private Player player = null;
    private Computer computer = null;
    private Human human = null;
	
  	/**
  	 * Last result of cmpEggs; it is only reassigned when leg is 2 to 5, otherwise the earlier
  	 * value is returned.
  	 */
  	private boolean rightA;
  	private int leg;
  
  	/***
   	*  Constructor
  	*/
  	public MMatch(){}
  	/**
  	 * The answer array is held by reference, not copied; leg is the number of positions compared
  	 * and picks the case in every switch below.
  	 */
  	public MMatch(int _answer[], int _leg){
  	
    	answer = _answer;
    	leg = _leg;    	
  	}
    
    /**
     * who must be a Human, or the cast throws. Each position runs its checks in a fixed order:
     * exact match, then answer slots after it, then slots before it, and in an if-else chain only
     * the first test that fits takes effect. A white from a later slot j also needs the guess at j
     * to differ from this guess, so a repeated colour leaves answer[j] for position j's own black.
     * The buffers are read whole at the end, so callers should pass them empty.
     */
    public boolean cmpEggs(Object who, StringBuffer _black, StringBuffer _white){     	   
     
    	matched1 = false;
    	matched2 = false;
    	matched3 = false;
    	matched4 = false;
    	matched5 = false;
    	
    	human = (Human)who;
     
    	// Position 0. Example with leg 2, answer {2,1} and guess {1,1}: the guess 1 is not
    	// answer[0], and although it equals answer[1], the guess at 1 is also 1, so no white is
    	// given; position 1 then scores its black, giving one black and no white.
    	switch(leg){
     		case 2:
     			if(human.getLeg(0) == answer[0]){
	  	   			// A black marks the position and adds nothing through addScore in this method;
	  	   			// only whites call addScore.
	  	   			_black.append("b");
      	   			human.setRPos(0, true);  
      	   			matched1 = true;       	   
     			}else if(human.getLeg(0) == answer[1] &&
     			 human.getLeg(0) != human.getLeg(1)){
      	   			_white.append("w");
      	   			human.addScore(Data.WHITE);      	   		        	   		
      	   			matched2 = true;  
     			}
     			break;
     		case 3:
     			if(human.getLeg(0) == answer[0]){
	  	   			_black.append("b");
     	   			human.setRPos(0, true);
     	   			matched1 = true;       	   
     			}else if(human.getLeg(0) == answer[1] && 
    			 human.getLeg(0) != human.getLeg(1)){
      	   			_white.append("w");
        	   		human.addScore(Data.WHITE);
        	   		matched2 = true;      	   		        	   		     	   		
     			}else if(human.getLeg(0) == answer[2] && 
     			 human.getLeg(0) != human.getLeg(2)){
        	   		_white.append("w");
      	   		human.addScore(Data.WHITE);        	   			     	   		
      	   		matched3 = true;      	   		        	   		
     			}  	   	   		       	   					    		  				    	
     			break;
     		case 4:
     			if(human.getLeg(0) == answer[0]){
	  	   			human.setRPos(0, true);	  	   		
	  	   			_black.append("b");	  	   			
	  	   			matched1 = true;       	   
     			}else if(human.getLeg(0) == answer[1] && 
     			 human.getLeg(0) != human.getLeg(1)){
      	   			_white.append("w");
      	   			human.addScore(Data.WHITE);
      	   			matched2 = true;      	   		        	   		     	   		
     			}else if(human.getLeg(0) == answer[2] && 
     			 human.getLeg(0) != human.getLeg(2)){
        	   		_white.append("w");
       	   		human.addScore(Data.WHITE);     	   		
        	   		matched3 = true;      	   		        	   		     	   		      	   		
     			}else if(human.getLeg(0) == answer[3] && 
     			 human.getLeg(0) != human.getLeg(3)){
        	   		_white.append("w");
       	   		human.addScore(Data.WHITE);        	   			     	   		
       	   		matched4 = true;      	   		        	   		           	   		
      	 		}  	   	   		       	   							
     			break;
     		case 5:    		   				
     			if(human.getLeg(0) == answer[0]){
	  	   			human.setRPos(0, true);
	   	   			_black.append("b"); 
	   	   			matched1 = true;         	   		        	   		
     			}else if(human.getLeg(0) == answer[1] && 
     			 human.getLeg(0) != human.getLeg(1)){
      	   			_white.append("w");
       	   		human.addScore(Data.WHITE);        	   		
       	   		matched2 = true;      	   		      	   		
       	   	}else if(human.getLeg(0) == answer[2] && 
     			 human.getLeg(0) != human.getLeg(2)){
        	   		_white.append("w");
       	   		human.addScore(Data.WHITE);                	   		
        	   		matched3 = true;      	   		        	   		           	   		
       	   	}else if(human.getLeg(0) == answer[3] && 
       	   	 human.getLeg(0) != human.getLeg(3)){
        	   		_white.append("w");
     	   		human.addScore(Data.WHITE);     	   		     	   		
        	   		matched4 = true;      	   		     	   		
       	   	}        	   		       	   
       	   	if(human.getLeg(0) == answer[4] && 
       	   	 human.getLeg(0) != human.getLeg(4)){
        	   		_white.append("w");
       	   		human.addScore(Data.WHITE);      	   		      	   		
       	   		matched5 = true;  
     			}  	   				     				    
     			break;
     		}
      	
     		// Position 1. After the exact test, a later slot needs a differing guess there and an
     		// unclaimed flag. Slot 0 only needs to be unclaimed, which covers both a black at
     		// position 0 and a white already given for it.
     		switch(leg){
     			case 2:
     				if(human.getLeg(1) == answer[1]){
	  	   				human.setRPos(1, true);
	   	   				_black.append("b"); 	   	   				 	   	   				
      	   				matched2 = true;	   	   				
     				}else if(human.getLeg(1) == answer[0] && !matched1){
       	   				_white.append("w");       	   		
        	   				human.addScore(Data.WHITE);      	   		     	   		
        	   				matched1 = true;      	   		      	   		
     				}  	   	   				
     				break;
     			case 3:
     				if(human.getLeg(1) == answer[1]){
	   					human.setRPos(1, true);
	   	   				_black.append("b"); 	   	   				 	   	   					    	   		 	   	   				
      	   				matched2 = true;
     				}else if(human.getLeg(1) == answer[2] && 
     				 human.getLeg(1) != human.getLeg(2) && !matched3){
       	   				_white.append("w");
       	   				human.addScore(Data.WHITE);      	   		     	   		
       	   				matched3 = true;      	   		      	   		
     				}else if(human.getLeg(1) == answer[0] && !matched1){
       	   				_white.append("w");
        	   				human.addScore(Data.WHITE);      	   		     	   		
        	   				matched1 = true;        	   		    	   		      	   		
     				}     				
     				break;     			
     			case 4:  
     				if(human.getLeg(1) == answer[1]){
	   					human.setRPos(1, true);
	   	   				_black.append("b"); 	   	   				 	   	   					    	   		 	   	   				
      	   				matched2 = true;
      	   		}else if(human.getLeg(1) == answer[2] && 
      	   		 human.getLeg(1) != human.getLeg(2) && !matched3){
        	   			_white.append("w");
        	   			human.addScore(Data.WHITE);	   	   	       	   		     	   		
        	   			matched3 = true;        	   		      	   		     	   		
      	   		}else if(human.getLeg(1) == answer[3] && 
      	   		 human.getLeg(1) != human.getLeg(3) && !matched4){
      	   			_white.append("w");
       	   			human.addScore(Data.WHITE);        	   		     		 
       	   			matched4= true;        	   		    	   		     	   		
      	   		}else if(human.getLeg(1) == answer[0] &&
      	   		 !matched1){
       	   			_white.append("w");
       	   			human.addScore(Data.WHITE);	   	   	        	   		     	 
       	   			matched1 = true;        	   		     	   		      	   		      	   		      	   		
     				}   	   	   				
     				break;   
     			case 5: 
     				if(human.getLeg(1) == answer[1]){
	   	   				human.setRPos(1, true);  
	   	   				_black.append("b");	   		    	   		      	   		 	   		
      	   			matched2 = true;	   		    	   		   		 
    	   			}else if(human.getLeg(1) == answer[2] && 
    	   			 human.getLeg(1) != human.getLeg(2) && !matched3){
        	   			_white.append("w");
       	   			human.addScore(Data.WHITE);      	   		     	   		
        	   			matched3 = true;        	   		     	   		     	   		
       	   		}else if(human.getLeg(1) == answer[3] && 
       	   		 human.getLeg(1) != human.getLeg(3) && !matched4){
        	   			_white.append("w");
       	   			human.addScore(Data.WHITE);        	   		      	   		      	   		     	   		
        	   			matched4= true;        	   		     	   		     	   		  	   		    	   		      	   		
       	   		}else if(human.getLeg(1) == answer[4] && 
       	   		 human.getLeg(1) != human.getLeg(4) && !matched5){
       	   			_white.append("w");
        	   			human.addScore(Data.WHITE);      	   		     	 	   	        	   		      
        	   			matched5 = true;      	   		      	
       	   		}else if(human.getLeg(1) == answer[0] && !matched1){
        	   			_white.append("w");
        	   			human.addScore(Data.WHITE);      	   		     	   		      	   		    	   				
        	   			matched1 = true;   	   		           	   		    	   		      	   		      	 
      	   			}     				
       				break;           		
     		}
     	
     		// Position 2, only for three or more positions; leg 2 matches no case, so this switch
     		// does nothing for it. With three positions there is no later slot, so only slots 0
     		// and 1 are tried after the exact test.
     		switch(leg){
      		case 3:
      			if(human.getLeg(2) == answer[2]){
        	   			human.setRPos(2,true);
	  	   		 	_black.append("b"); 	   		 	     	   		      			
        	   			matched3 = true;
        	   			}else if(human.getLeg(2) == answer[0] && !matched1){
        	   				_white.append("w");
        	   				human.addScore(Data.WHITE);        	   			     	   		        	   		        	   			
        	   				matched1 = true;        	   			
        	   		}else if(human.getLeg(2) == answer[1] && !matched2){
        	   				_white.append("w");
        	   				human.addScore(Data.WHITE);        	   		      	   		        	   		        	   		
        	   		matched2 = true; 	   		      	   		
      	   			}     			 			
      	   			break;
      		case 4:
      			if(human.getLeg(2) == answer[2]){
        	   			human.setRPos(2,true);
	  	   		 	_black.append("b");	     	   		      			
        	   			matched3 = true;
	  	   	  	 }else if(human.getLeg(2) == answer[3] && 
	  	   	  	  human.getLeg(2) != human.getLeg(3) && !matched4){
        	   			_white.append("w");
        	   			human.addScore(Data.WHITE);        	   			     	   		      	   		      	   		
       	   			matched4 = true;        	   		      	     	   		        		   		
      	   		}else if(human.getLeg(2) == answer[0] && !matched1){
        	   			_white.append("w");
        	   			human.addScore(Data.WHITE);        	   			     	   		
       	   			matched1 = true;       	   			     	   		
      	   		}else if(human.getLeg(2) == answer[1] && !matched2){
        	   			_white.append("w");
        	   			human.addScore(Data.WHITE);        	   		     	   		
        	   			matched2 = true; 	   				   		
      	   		}     	 
      	   		break;
      	   	case 5: 
     				if(human.getLeg(2) == answer[2]){
        	   			human.setRPos(2,true);
	  	   		 	_black.append("b");   	   		      			
        	   			matched3 = true;
      	   		}else if(human.getLeg(2) == answer[3] && 
      	   		 human.getLeg(2) != human.getLeg(3) && !matched4){
        	   			_white.append("w");
        	   			human.addScore(Data.WHITE);  	   		     	   		      	   		      
        	   			matched4 = true;        	   		      	 	   		        	   		
      	   		}else if(human.getLeg(2) == answer[4] &&
      	   		 human.getLeg(2) != human.getLeg(4) && !matched5){
        	   			_white.append("w");
        	   			human.addScore(Data.WHITE);	   	   	    	   		      	   		      
        	   			matched5 = true; 	   		      	 	   		        	   		      	   		    	   		
      	   		}else if(human.getLeg(2) == answer[0] && !matched1){
        	   			_white.append("w");
        	   			human.addScore(Data.WHITE);	   	   	   	   		      	   		    	   		
       	   			matched1 = true;        	   		  	   		        	   		
      	   		}else if(human.getLeg(2) == answer[1] && !matched2){
        	   			_white.append("w");
        	   			human.addScore(Data.WHITE);	   	   	    	   		      	   		      
        	   			matched2 = true; 	   		      	 	   		        	   		
      	   		}     	 
      	   		break;
      		}
     
      		// Position 3, only for four or five positions. With four it is the last position, so
      		// its branches set no flags; with five it marks the slots it uses, for position 4 to
      		// test.
      		switch(leg){
            case 4:
            	if(human.getLeg(3) == answer[3]){
            		human.setRPos(3,true);
            		_black.append("b");   	   			      			
            	}else if(human.getLeg(3) == answer[0] && !matched1){
            		   	_white.append("w");	   	   			      	   		      	         		        	
            		human.addScore(Data.WHITE);    	   		      
            }else if(human.getLeg(3) == answer[1] && !matched2){
            		_white.append("w");         	   		      		         		        	           		  	
            		human.addScore(Data.WHITE);              	  	 		  
            }else if(human.getLeg(3) == answer[2] && !matched3){
            		  	 	_white.append("w");  	 		  
            		  	 	human.addScore(Data.WHITE);	 		  
            	}  
      	    break;
      	case 5:	
            	if(human.getLeg(3) == answer[3]){
            		human.setRPos(3,true);
            		_black.append("b");   	   			      		
            		matched4 = true;
            	}else if(human.getLeg(3) == answer[4] && 
            	 human.getLeg(3) != human.getLeg(4) && !matched5){
            		 	_white.append("w");	   	      	   		      	         		        	
            		 	human.addScore(Data.WHITE); 
            		 	matched5 = true;
            }else if(human.getLeg(3) == answer[0] && !matched1){
            		 	_white.append("w");	   	   			      	   		      	         		        	
            		 	human.addScore(Data.WHITE);    	   		      
            		 	matched1 = true;
            }else if(human.getLeg(3) == answer[1] && !matched2){
            		_white.append("w");
            		human.addScore(Data.WHITE);      		         		        	           		  	
            		matched2 = true;
            		         	  	 		 
            }else if(human.getLeg(3) == answer[2] && !matched3){
            		   	 	_white.append("w"); 		  
            		   	 	human.addScore(Data.WHITE);
            		   	 	matched3 = true;
            	}  
      	    break;        
       }
     	
       // Position 4 exists only for five positions and, being the last, tests the flags but sets
       // none.
       switch(leg){
            case 5:
            	if(human.getLeg(4) == answer[4]){
            		human.setRPos(4,true);
            		_black.append("b");
            	}else if(human.getLeg(4) == answer[0] && !matched1){
            		  	  _white.append("w");
            		  	  human.addScore(Data.WHITE);            	  	             	  	 		      
            }else if(human.getLeg(4) == answer[1] && !matched2){
            		     _white.append("w");
            		     human.addScore(Data.WHITE);             	  
            		         	  	 						  
            }else if(human.getLeg(4) == answer[2] && !matched3){
            		      _white.append("w");       	  	 		  
            		      human.addScore(Data.WHITE);	 	  
            }else if(human.getLeg(4) == answer[3] && !matched4){
            		      _white.append("w");	   	   			
            		      human.addScore(Data.WHITE);
            	}  
      	    break;
       }
            
       // The "xxxx" suffix is the same on both sides of every comparison below, so the test
       // amounts to black plus white being exactly leg letters "b", meaning every position is
       // black and no white was given.
       String s3 = _black.toString()+_white.toString()+"xxxx";     	
       
       // Example for leg 3 with answer {1,2,3} and guess {1,3,2}. Position 0 is black, position 1
       // takes a white from slot 2 and position 2 a white from slot 1. s3 is then "bwwxxxx", not
       // "bbbxxxx", so rightA is false.
       switch(leg){
      	 	case 2:
      	 		if(s3.equals("bbxxxx")){
      	 			rightA =  true;
      	 		}else{
				rightA = false;
      	 		}
      	 		break;
      	 	case 3:
      	 		if(s3.equals("bbbxxxx")){
      	 			rightA =  true;
      	 		}else{
				rightA = false;
      	 		}
      	 		break;
      	 	case 4:
      	 		if(s3.equals("bbbbxxxx")){
      	 			rightA =  true;
      	 		}else{
				rightA = false;
      	 		}
      	 		break;
      	 	case 5:
      	 		if(s3.equals("bbbbbxxxx")){
      	 			rightA =  true;
      	 		}else{
				rightA = false;
      	 		}
      	 		break;
      	 }
      
          
      return rightA;
		
    }
	
}
