<%@ page contentType="text/html; charset=UTF-8" %><%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %><%@ taglib prefix="spring" uri="http://www.springframework.org/tags" %>
<!DOCTYPE html>
<html><head><title><spring:message code="pr.jumpPage.title"/></title></head>
<body>
<h1><spring:message code="pr.jumpPage.title"/></h1>
<%-- uid (a USESSION id) and lang pass on to the launch pages --%>
<c:url var="jnlpUrl" value="/timesheet.jnlp"><c:if test="${not empty param.uid}"><c:param name="uid" value="${param.uid}"/></c:if><c:if test="${not empty param.lang}"><c:param name="lang" value="${param.lang}"/></c:if></c:url>
<c:url var="appletUrl" value="/applet"><c:if test="${not empty param.uid}"><c:param name="uid" value="${param.uid}"/></c:if><c:if test="${not empty param.lang}"><c:param name="lang" value="${param.lang}"/></c:if></c:url>
<ul>
  <li><a href="<c:out value="${jnlpUrl}"/>"><spring:message code="pr.jumpPage.jnlp"/></a></li>
  <li><a href="<c:out value="${appletUrl}"/>"><spring:message code="pr.jumpPage.applet"/></a></li>
  <li><a href="<c:url value='/download'/>"><spring:message code="pr.jumpPage.download"/></a></li>
</ul>
</body></html>
