/*
 * Holds the fixed tables behind the excise calculation: a base amount picked from a
 * two-dimensional table by two spinner indices, a fraction chosen by a third index, and a fraction
 * that grows with a vehicle's age in months. MainActivity calls the three lookups and combines
 * their results. All members are static, and the class keeps no state besides the two public rate
 * fields.
 */
package com.example.maulaj.kalkulatorakcyzy;

public class ConverterUtil {
	
	/**
	 * The old excise rates that MainActivity compares with.
	 */
	public static double akcDo2000 = 0.031, akcPow2000 = 0.186;

	public static float convertFahrenheitToCelsius(float fahrenheit) {
		return ((fahrenheit - 32) * 5 / 9);
	}

	public static float convertCelsiusToFahrenheit(float celsius) {
		return ((9 * celsius) / 5 + 32);
	}
	
	/**
	 * Looks up a fraction by index, and z must be 0 to 5 or an ArrayIndexOutOfBoundsException is
	 * thrown. For example, z = 2 gives 0.07.
	 */
	public static double obliczUtrate(int z){
		double utrata[] = {0.0, 0.05, 0.07, 0.09, 0.11, 0.13};
		return utrata[z];
	}
	
	/**
	 * Builds the 8-by-4 table on every call and returns row x, column y; x must be 0 to 7 and y 0
	 * to 3. For example, (1, 1) gives 2400.0.
	 */
	public static double obliczStawke(int x, int y){
		double stawki[][] = new double[8][4];
		
        stawki[0][0] = 1000.0;  
        stawki[0][1] = 2000.0;  
        stawki[0][2] = 2300.0;  
        stawki[0][3] = 3500.0;  
        stawki[1][0] = 1500.0;  
        stawki[1][1] = 2400.0;  
        stawki[1][2] = 2550.0;  
        stawki[1][3] = 8000.0; 
        stawki[2][0] = 1950.0;  
        stawki[2][1] = 3120.0;  
        stawki[2][2] = 3320.0;  
        stawki[2][3] = 10000.0;
        stawki[3][0] = 9000.0;  
        stawki[3][1] = 18000.0;  
        stawki[3][2] = 20700.0;  
        stawki[3][3] = 29000.0; 
        stawki[4][0] = 14000.0;  
        stawki[4][1] = 25000.0;  
        stawki[4][2] = 32000.0;  
        stawki[4][3] = 40000.0; 
        stawki[5][0] = 20000.0;  
        stawki[5][1] = 36000.0;  
        stawki[5][2] = 46000.0;  
        stawki[5][3] = 57000.0; 
        stawki[6][0] = 27000.0;  
        stawki[6][1] = 42000.0;  
        stawki[6][2] = 62000.0;  
        stawki[6][3] = 76000.0;
        stawki[7][0] = 35000.0;  
        stawki[7][1] = 55000.0;  
        stawki[7][2] = 80000.0;  
        stawki[7][3] = 98000.0;
        
		return stawki[x][y];
        
	}
	
	/**
	 * Maps a month count to a fraction through ranges checked from the top. For example, 13 falls
	 * in the 13-to-24 band and gives 0.25, anything above 168 gives 0.9, and zero or negative
	 * counts give 0.0.
	 */
	public static double obliczDeprecjacje(int months){
		double deprecjacja = 0.0;
		if(months > 168) deprecjacja = 0.9;
		else if (months <= 168 && months > 156) deprecjacja = 0.88;
		else if (months <= 156 && months > 144) deprecjacja = 0.86;
		else if (months <= 144 && months > 132) deprecjacja = 0.84;
		else if (months <= 132 && months > 120) deprecjacja = 0.82;
		else if (months <= 120 && months > 108) deprecjacja = 0.78;
		else if (months <= 108 && months > 96) deprecjacja = 0.75;
		else if (months <= 96 && months > 84) deprecjacja = 0.70;
		else if (months <= 84 && months > 72) deprecjacja = 0.65;
		else if (months <= 72 && months > 60) deprecjacja = 0.60;
		else if (months <= 60 && months > 48) deprecjacja = 0.55;
		else if (months <= 48 && months > 36) deprecjacja = 0.45;
		else if (months <= 36 && months > 24) deprecjacja = 0.35;
		else if (months <= 24 && months > 12) deprecjacja = 0.25;
		else if (months <= 12 && months > 6) deprecjacja = 0.18;
		else if (months <= 6 && months > 4) deprecjacja = 0.12;
		else if (months <= 4 && months > 2) deprecjacja = 0.08;
		else if (months <= 2 && months >= 1) deprecjacja = 0.03;
		else if (months < 1) deprecjacja = 0.0;
		return deprecjacja;
	}

}
