/*
 * Supplies the numbers for an addition quiz: random values within a range that can skip one value,
 * the true sum, a wrong sum near it, a random yes or no, and a check of the player's true or false
 * claim. It also has helpers that make an activity full screen and test for a network connection.
 */
package com.daltatro.mathbuzz.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.Window;
import android.view.WindowManager;

import java.util.Random;

public class Util 
{

	/**
	 * Must run before setContentView, because requestWindowFeature throws once content has been
	 * set.
	 */
	public static void setWindowLayout(Activity activity)
	{
		activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);	
	}
	
	/**
	 * Returns a value between both bounds, inclusive; an unwanted value of 0 turns off the
	 * exclusion, and the range must hold some value other than unwanted.
	 */
	public static int getRandom(int minNoInclusive, int maxNoInclusive, int unwanted)  
	{
		boolean doLoop = false;
		int retRandomNo = 0;
		Random rand = new Random();
		
        // For min 1 and max 5, nextInt(5) gives 0 to 4, and adding 1 gives 1 to 5.
        retRandomNo = minNoInclusive + rand.nextInt((maxNoInclusive - minNoInclusive) + 1);
        
        if(unwanted != 0)
        {
        	doLoop = true;
        }

        // Draw again until the value differs from the unwanted one
        while(doLoop)
        {
            if(unwanted != retRandomNo)
            {
            	doLoop = false;
            }
            else
            {
            	retRandomNo = minNoInclusive + rand.nextInt((maxNoInclusive - minNoInclusive) + 1);
            }
        }

		return retRandomNo;
	}

	public static int getRandom(int maxNoInclusive) 
	{ 
		// Returns 1 to maxNoInclusive.
		return Util.getRandom(1, maxNoInclusive, 0);
	}
	
	/**
	 * For example, getRandom(10, 4) returns a value from 1 to 10 other than 4.
	 */
	public static int getRandom(int maxNoInclusive, int unwanted) 
	{
		return Util.getRandom(1, maxNoInclusive, unwanted);
	}
	
	public static int getCorrectAnswer(int Aoperand, int Boperand)
	{
		return (Aoperand + Boperand);
	}
	
	/**
	 * Draws from 1 to the sum plus the smaller operand and skips the sum; for 3 and 5 the sum is
	 * 8, so it returns a value from 1 to 11 other than 8.
	 */
	public static int getWrongAnswer(int Aoperand, int Boperand)
	{
		int retWrongAnswer = 0;
		boolean doLoop = true;
		int correctAnswer = (Aoperand + Boperand);
		int smallerOperand = ((Aoperand < Boperand) ? Aoperand : Boperand);
		
		while(doLoop)
		{
			int no = Util.getRandom(1, (correctAnswer+smallerOperand), 0);

			if(correctAnswer != no)
			{
				doLoop = false;
				retWrongAnswer = no;
			}

		}
		
		return retWrongAnswer;
	}
	
	public static boolean evaluvateAnswer(int Aoperand, int Boperand,
											int Answer, boolean saidCorrect)
	{
		// True when the player's claim matches the truth: 2+3 shown as 6 with saidCorrect false
		// gives true.
		return (((Aoperand + Boperand) == Answer) == saidCorrect);
	}
	
	/**
	 * Returns true or false, each with a one-in-two chance.
	 */
	public static boolean getRandomAnswer()
	{
		boolean isAnswer = false;
		
		if(Util.getRandom(1, 2, 0) == 1)
		{
			isAnswer = true;
		}
		else
		{
			isAnswer = false;
		}
		
    	return isAnswer;
	}
	
	/**
	 * Reads the active network through ConnectivityManager, which needs the ACCESS_NETWORK_STATE
	 * permission; it returns false when there is no active network.
	 */
	public static boolean isNetworkConnected(Context context)
	{
		boolean isNetworkConnected = false; 
	    ConnectivityManager connManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE); 
	    if (connManager.getActiveNetworkInfo() != null && connManager.getActiveNetworkInfo().isConnected()) 
	    {
	    	isNetworkConnected = true; 
	    }
	    else 
	    {
	       isNetworkConnected = false; 
	    } 
	    return isNetworkConnected;
	}

}
