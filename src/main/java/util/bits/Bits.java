package util.bits;

public class Bits {

    /** Retorna os 4 bits menos significativos de um valor inteiro */
    public static int lowNibble(int input) {
        // Example: 58 (binary 111010) gives 10 (binary 1010); negative input still yields 0 to 15.
        return input & 15;
    }
}
