/*
 * Tests whether a TCP port accepts a connection at one IP address, and is usable as a Runnable. On
 * success it records the resolved host name in FindAllIpAdresses.findAddress.
 */
package cz.garbevo.otylka3;

import java.net.InetSocketAddress;
import java.net.Socket;

//overi, zda je na adrese dostupny port
public class CheckOneIpAddress implements Runnable {

    String ipAddress;
    /**
     * Static, so port and timeout are shared by every instance, and each new instance overwrites
     * them for all.
     */
    static int portNum;
    static int timeout;


    public CheckOneIpAddress( String ipaddress, int portN, int timeO ) {
        portNum = portN;
        timeout = timeO;
        this.ipAddress = ipaddress;
    }

    @Override
    public void run() {
        checkHost();
    }

    /**
     * Returns true only when connect finishes within the timeout; any exception, including a
     * timeout or refusal, gives false.
     */
    public boolean checkHost() {
        boolean find = false;

        try {
            System.out.println(ipAddress);
        } catch( Exception ex) {
            return(find);
        }

        try {
            Socket testSocket = new Socket();
            InetSocketAddress isa = new InetSocketAddress( ipAddress, portNum );
            testSocket.connect(isa, timeout);
            find = true;
            FindAllIpAdresses.findAddress = isa.getHostName();
            testSocket.close();
        } catch (Exception ex) {
            find = false;
        }
        return find;
    }
}
