package unnamed;

/**
 * Three networks, each carrying the chain id given in its declaration.
 */
public enum Network2 {
    MAINNET(0),
    TESTNET(1),
    GOERLI(4);

    public final Integer chainId;

    private Network2(Integer num) {
        this.chainId = num;
    }
}
