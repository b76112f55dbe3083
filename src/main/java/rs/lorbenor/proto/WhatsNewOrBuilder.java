package rs.lorbenor.proto;

import com.google.a.fl;

public interface WhatsNewOrBuilder extends fl {

  }
