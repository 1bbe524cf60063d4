package MasterMind;

import javax.microedition.lcdui.Image;

	/**
	 * Holds one player's level, score and per-line feedback counts. The per-line arrays are
	 * indexed by line, 0 to MAX_LINES - 1. legs is indexed by slot in the current line.
	 */
	public class Human  {

		/**!
			* The level variable is used to holds current level. <br> 
			*/
		int level;
		/**!
			* The score variable is used to holds current score. <br> 
			*/
		int score;
		/**!
			* The name variable is used to holds name.<br> 
			*/
		String name;
		/**!
			* The no variable is used to holds no of wining steps/turns/countest.<br> 
			*/
		int no;

		/**!
			* The dm variable is used to holds dm. D or M. <br> 
			*/
		int dm;
	
		/**!
			* The prec variable is used to holds prec.<br> 
			*/
		int prec;
		/**!
			* The time variable is used to holds time.<br> 
			*/
		int time;
	
		Image image;

		/**!
			* The wegg variable is used to holds random egg a image. <br> 
			*/
		int wegg;
		
		/**!
			* The staw variable is used to holds straw berry's image. <br> 
			*/
		int staw;

		/**!
			* The leg variable is used to holds no of legs. <br> 
			*/
		private int leg;
		/**!
			* The legs variable is array which used to holds the all legs eggs. <br> 
			*/
		private int[] legs;

		/**!
			* The isRPos variable is array which used to holds whether got right position . <br> 
			*/
		boolean[] isRPos;
		/**!
			* The qWEgg variable is array which used to holds how many got white eggs that multiply by 20 in each pair. <br> 
			*/
		int[] qWEgg;
		/**!
			* The tStaw variable as well as straw berry variable temporarily used.
		 */
		
		int tStaw;
		/**!
			* The qStaw variable is array which used to holds how many got Straw berry eggs that multiply by 50 in each pair. <br> 
			*/
		int[] qStaw;
		
	
		/*! \fn  public Human()
		*  \par Function Details:
		* No-argument constructor.
		*/
		public Human() {

		}
		
		/*! \fn Human(int w)
		* \param w type of user.
		*  \par Function Details:
		* It holds up a arguments create a Human objects from a integer value,  whose value is either H or L constants.
		*/

		public Human(int w) {

			
			// Only w == 0 sets fields here; any other value leaves every field at its default of
			// zero.
			switch(w) {
	
					case 0:	setNo(0);
									setDM(1);
									setPrec(0);
									setTime(10000);

				

			}


		}
		
		/*! \fn public void init()
		*  \par Function Details:
		* It is used to resets the attractible to initial positions.
		*/
		public void init() {

			// Starts a new game at level 1. The per-line arrays are created here, so init must run
			// before setQWEgg, setQStaw or getTStaw.
			score=0;
			level=1;
			staw=0;

			qWEgg = new int[Data.MAX_LINES];
			for(int i = 0; i	< qWEgg.length; i++) {
				qWEgg[i] = 0;
			}
			tStaw = 0;
			qStaw = new int[Data.MAX_LINES];
			for(int j = 0; j	< qStaw.length; j++) {
				qStaw[j] = 0;
			}

		}
		
		/*! \fn public void nextLevel()
		*  \par Function Details:
		* It is used to increment level variable.
		*/
		public	void	nextLevel() {
			level++;
		}
		
		/*! \fn public int getLevel()
		*  \par Function Details:
		* It is used to get the recent level.
		*/

		public  int getLevel() {
			return level;
		}


		/*! \fn public void setLeg(int leg)
		* \param leg is no of legs.
		*  \par Function Details:
		* It sets the no of legs and resets the positions and legs.
		*/

		public  void setLeg(int leg) {
			// leg is stored first, then isRPos and legs are rebuilt at that size, discarding
			// earlier slot values.
			this.leg=leg;
			iRPos(leg);
			cleanLegs(leg);

		}
		
		/*! \fn public int getLeg()
		*  \par Function Details:
		* It is used to get recent leg
		*/
		public 	int getLeg() {
			return leg;
		}
		
		/*! \fn public void setName(String name)
		* \param name is the name.
		*  \par Function Details:
		* It is used to set the name.
		*/
		public 	void setName(String name) {
			this.name=name;
		}

		/*! \fn public int getNo()
		*  \par Function Details:
		* It is used to get the recent no.
		*/
		public 	int getNo() {
			return no;
		}

		/*! \fn public setNo(int no)
		* \param no is no of wining times.
		*/
		public 	void setNo(int no) {
			this.no=no;
		}

		/*! \fn public String getName()
		*  \par Function Details:
		* It is used to get current name
		*/
		public 	String getName() {
			return name;
		}

		/*! \fn public void setDM(int dm)
		* \param dm is D or M  constants.
		*  \par Function Details:
		* To set the dm constants. It is either D or M.
		*/
		public 	void setDM(int dm) {
			this.dm=dm;
		}

		/*! \fn public int getDM()
		*  \par Function Details:
		* It is used to get current dm.
		*/
		public 	int getDM() {
			return dm;
		}

		/*! \fn public void setPrec(int prec)
		* \param prec is precendence.
		*  \par Function Details:
		*  It is used to set precedence.
		*/
		public 	void setPrec(int prec) {
			this.prec=prec;
		}
		
		/*! \fn public int getPrec()
		*  \par Function Details:
		* It is used to get current prec.
		*/
		public 	int getPrec() {
			return prec;
		}

		/*! \fn public void setTime(int time)
		* \param time is current g time
		*  \par Function Details:
		* It is used to set current time
		*/
		public 	void setTime(int time) {
			this.time=time;
		}

		/*! \fn public int getTime()
		*  \par Function Details:
		* It is used to get current time.
		*/
		public 	int getTime() {
			return time;
		}

		/*! \fn public void addScore(int score)
		* \param score is current score
		*  \par Function Details:
		* It is  increment a score if any change happened in the score
		*/
		public void addScore(int score) {
			// No upper bound here, but Data.getScores shows only six digits.
			this.score += score;
		}

		/*! \fn public int getScore()
		*  \par Function Details:
		* get current Score
		*/
		public int getScore() {
			return score;
		}

		/*! \fn public void cleanScore()
		*  \par Function Details:
		* It is used to set score to 0 
		*/
		public void cleanScore() {
			this.score = 0;
		}

		/*! \fn public void setLegs(int pos, int value)
		* \param pos is positons in the legs array.
		* \param value is eggs value.
		*  \par Function Details:
		* It is used to set legs values.
		*/
		public 	void setLegs(int pos, int value) {
			// pos must be below the size last given to cleanLegs or setLeg.
			this.legs[pos] = value;
		}

		/*! \fn public int getLeg(int pos)
		* \param pos is positons in the legs array.
		*  \par Function Details:
		*  It is used to get the eggs value.
		*/
		public 	int getLeg(int pos) {
			return this.legs[pos];
		}

		/*! \fn public void cleanLegs(int leg)
		* \param leg is no of legs.
		*  \par Function Details:
		* It is used to reset the legs.
		*/
		public 	void cleanLegs(int leg) {
			// Every slot starts at -1, meaning empty, so a search for a real egg index of 0 or
			// above never matches it.
			this.legs = new int[leg];
			for(int j = 0; j	< leg; j++) {
				this.legs[j] = -1;
			}
		}

		/*! \fn public void cleanLevel()
		*  \par Function Details:
		*  It is used to reset the used in internal computation in the level's game.
		*/
		public 	void cleanLevel() {
			// Fresh zeroed arrays; score, staw and level are left as they are.
			qWEgg = new int[Data.MAX_LINES];
			qStaw = new int[Data.MAX_LINES];
		}

		/*! \fn public void clean()
		*  \par Function Details:
		*  It is used to reset the score and straw berry with 0.
		*/
		public void clean() {
			// level is left unchanged.
			score=0;
			staw=0;
		}
		
		/*! \fn public int getWEgg()
		*  \par Function Details:
		*  It is used to get the recent white egg.
		*/
		public int getWEgg() {
			return wegg;
		}
		
		/*! \fn public void setWEgg(int wegg)
		* \param wegg is current egg.
		*  \par Function Details:
		*  It is used to set white egg
		*/
		public	void	setWEgg(int wegg){
			this.wegg =	wegg;
		}

		/*! \fn public int getStaw()
		*  \par Function Details:
		*  It is used to get the recent staw berry.
		*/
		public int getStaw() {
			return staw;
		}

		/*! \fn public void addStaw(int staw)
		* \param staw is the straw berry amount to add.
		*  \par Function Details:
		*  It is used to add straw berry.
		*/
		public 	void	addStaw(int staw){
			this.staw += staw;
		}
		
		/*! \fn public void	subTStaw()
		*  \par Function Details:
		*  It is used to decrement the total staw berry while above 0.
		*/
		public 	void	subTStaw(){
			// Never goes below 0.
			if( tStaw > 0)	tStaw--;
		}


	//--------------------------------------------------
		/*! \fn public void	iRPos(int leg)
		* \param leg is number of legs.
		*  \par Function Details:
		* 
		* boolean value which designates egg on right position.</br>
		* ex: leg=4;	{false, false, false, false}; where 4=leg.
		*/
	public void	iRPos(int	leg){

			// Sized to leg; setRPos and getRPos take positions 0 to leg - 1.
			isRPos = new boolean[leg];
			for(int j = 0; j	< leg; j++) {
				isRPos[j] = false;
			}

	}

		/*! \fn public void	setRPos(int pos, boolean isRight)
		* \param pos designate position in array.
		* \param isRight is right position or not.
		*  \par Function Details:
		* 
		* Making isRPos true whene egg is on right position.</br>
		* ex: leg=4;	{false, *true, false, true}; where 4=leg.
		*/
	public   void	setRPos(int pos, boolean	isRight){
			this.isRPos[pos] =	isRight;
	}

		/*! \fn public boolean getRPos(pos)
		* \param pos designate position in array.
		*  \par Function Details:
		* 
		* getting isRPos.
		*/
	public   boolean	getRPos(int	pos){
			return isRPos[pos];
	}

		/*! \fn public void	setQWEgg(int pos, int qty)
		* \param pos designates the line.
		* \param qty is the count of white eggs.
		*  \par Function Details:
		* 
		* set the white egg count for each line.
		*/
	public   void	setQWEgg(int pos, int	qty){
			// pos is a line index below MAX_LINES.
			this.qWEgg[pos] =	qty;
	}

		/*! \fn public int getQWEgg(int pos)
		* \param pos designate position in array.
		*  \par Function Details:
		* 
		* get the white egg count for a line.
		*/
	public   int	getQWEgg(int pos){
			return qWEgg[pos];
	}

		/*! \fn public void	setQStaw(int pos, int qty)
		* \param pos designates the line.
		* \param qty is the count of straw berries.
		*  \par Function Details:
		* 
		* set the straw berry count for each line.
		*/
	public   void	setQStaw(int pos, int	qty){
			this.qStaw[pos] =	qty;
	}

		/*! \fn public int getQStaw(int pos)
		* \param pos designate position in array.
		*  \par Function Details:
		* 
		* how many eggs on right position in a line.
		*/
	public   int	getQStaw(int pos){
			return qStaw[pos];
	}

		/*! \fn public int	getTStaw()
		*  \par Function Details:
		* 
		* total straw berries over all lines.
		*/
	public   int	getTStaw(){

			// Recomputed from qStaw on each call and stored in tStaw, replacing any earlier change
			// to it. qStaw {1,2,0,...} gives 3.
			int staw = 0;
			for(int i=0; i < qStaw.length; i++){
				staw += qStaw[i];
			}
			tStaw = staw;
			return tStaw;
	}

}
